/*
 * Handles a failed room list request by printing the stack trace and opening a MessageScreen with
 * arguments 2 and true.
 */
package unnamed;

import vsv.mobile.hotel.control.ExceptionHandler;

final class RoomListErrorHandler implements ExceptionHandler {

	RoomListErrorHandler(RoomListRequestHandler handler) {
	}

	public final void handleException(Exception ex) {
		ex.printStackTrace();
		new MessageScreen(2, true);
	}

}
