/*
 * Reacts to any failed place image fetch by opening message screen 2, without printing the
 * exception.
 */
package unnamed;

import vsv.mobile.hotel.control.ExceptionHandler;

final class PlaceImageErrorHandler implements ExceptionHandler {

   PlaceImageErrorHandler(PlaceImageLoader handler) {
   }

   public final void handleException(Exception e) {
      new MessageScreen(2, true);
   }
}
