package unnamed;

import vsv.mobile.hotel.control.ExceptionHandler;

/**
 * On a failed sync, logs the error and shows message type 2, which closes the application.
 */
final class ApErrorHandler implements ExceptionHandler {

	ApErrorHandler(RoomListRequestHandler syncstarter) {
	}

	public final void handleException(Exception ex) {
		ex.printStackTrace();
		new MessageScreen(2, true);
	}

}
