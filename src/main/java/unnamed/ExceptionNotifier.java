/*
 * Answers any reported exception by opening a MessageScreen built with 2 and true; the constructor
 * keeps nothing.
 */
package unnamed;

import vsv.mobile.hotel.control.ExceptionHandler;

final class ExceptionNotifier implements ExceptionHandler {
    ExceptionNotifier(ImageOpenCallback action) {
    }

    public final void handleException(Exception e) {
        new MessageScreen(2, true);
    }
}
