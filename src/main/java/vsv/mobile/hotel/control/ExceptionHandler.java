/*
 * Callback for passing a caught exception to a handler; MainController prints its trace and shows
 * a message screen.
 */
package vsv.mobile.hotel.control;

public interface ExceptionHandler {

	void handleException(Exception paramException);
}
