/*
 * Handles a failed menu list fetch: it prints the stack trace, then opens message screen 2.
 */
package unnamed;

import vsv.mobile.hotel.control.ExceptionHandler;

final class MenuListErrorHandler implements ExceptionHandler {

	MenuListErrorHandler(MenuListRequestHandler handler) {
	}

	public final void handleException(Exception e) {
		e.printStackTrace();
		new MessageScreen(2, true);
	}

}
