/*
 * Handles an exception by printing its stack trace and then constructing a MessageScreen with
 * fixed arguments.
 */
package unnamed;

import vsv.mobile.hotel.control.ExceptionHandler;

final class ExceptionAlertHandler implements ExceptionHandler {

    ExceptionAlertHandler(SectionMenuScreen menu) {
        super();
    }

    public final void handleException(Exception e) {
        e.printStackTrace();
        new MessageScreen(2, true);
    }
}
