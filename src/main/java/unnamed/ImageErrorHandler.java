/*
 * Answers any image loading exception by creating a MessageScreen with code 2.
 */
package unnamed;

final class ImageErrorHandler
   implements vsv.mobile.hotel.control.ExceptionHandler {

   ImageErrorHandler(HotelImageLoader handler) {
   }

   public final void handleException(Exception e) {
      new MessageScreen(2, true);
   }
}
