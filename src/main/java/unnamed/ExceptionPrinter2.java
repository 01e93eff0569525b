package unnamed;

import vsv.mobile.hotel.control.ExceptionHandler;

final class ExceptionPrinter2 implements ExceptionHandler {
   ExceptionPrinter2(BookedRoomsScreen screen) {
   }

   /**
    * Failures are only printed, and no dialog is shown.
    */
   public void handleException(Exception e) {
      e.printStackTrace();
   }
}
