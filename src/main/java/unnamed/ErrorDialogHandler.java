/*
 * Answers any fetch error by opening a MessageScreen, whatever the exception.
 */
package unnamed;

import vsv.mobile.hotel.control.ExceptionHandler;

final class ErrorDialogHandler implements ExceptionHandler {
   ErrorDialogHandler(PageDetailScreen screen) {
   }

   public void handleException(Exception e) {
      new MessageScreen(2, true);
   }
}
