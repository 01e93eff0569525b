package unnamed;

final class ImageErrorHandler
   implements vsv.mobile.hotel.control.ExceptionHandler {

   ImageErrorHandler(ImageUploadHandler2 handler) {
   }

   public final void handleException(Exception e) {
      new MessageScreen(2, true);
   }
}
