/*
 * Reports an exception by printing its stack trace, then constructing a MessageScreen with the
 * fixed arguments 2 and true.
 */
package unnamed;

import vsv.mobile.hotel.control.ExceptionHandler;

final class ExceptionDialogHandler implements ExceptionHandler {

    ExceptionDialogHandler(SectionMenuScreen menu) {
        super();
    }

    public final void handleException(Exception e) {
        e.printStackTrace();
        new MessageScreen(2, true);
    }
}
