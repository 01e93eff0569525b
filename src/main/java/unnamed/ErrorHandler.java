package unnamed;

import vsv.mobile.hotel.control.ExceptionHandler;

final class ErrorHandler implements ExceptionHandler {

   ErrorHandler(ImageUploadHandler handler) {
   }

   /**
    * Every exception gets the same message screen 2.
    */
   public final void handleException(Exception e) {
      new MessageScreen(2, true);
   }
}
