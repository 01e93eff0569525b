package unnamed;

final class ExceptionHandler
   implements vsv.mobile.hotel.control.ExceptionHandler {

   ExceptionHandler(ImageUploadHandler2 handler) {
   }

   public final void handleException(Exception e) {
      new MessageScreen(2, true);
   }
}
