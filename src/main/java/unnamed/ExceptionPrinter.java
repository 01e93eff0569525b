/*
 * Prints a handled exception's stack trace, then constructs MessageScreen(2, true).
 */
package unnamed;

import vsv.mobile.hotel.control.ExceptionHandler;

final class ExceptionPrinter implements ExceptionHandler {
    ExceptionPrinter(PageRequestCallback screen) {
    }

    public final void handleException(Exception e) {
        e.printStackTrace();
        new MessageScreen(2, true);
    }
}
