/*
 * Reports each exception handed to it by printing its stack trace to standard error.
 */
package unnamed;

import vsv.mobile.hotel.control.ExceptionHandler;

final class BookedRoomsErrorPrinter implements ExceptionHandler {
   BookedRoomsErrorPrinter(BookedRoomsScreen screen) {
   }

   public void handleException(Exception e) {
      e.printStackTrace();
   }
}
