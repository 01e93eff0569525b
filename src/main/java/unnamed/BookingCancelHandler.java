package unnamed;

/**
 * Sends the cancel request after the user confirms the dialog.
 */
final class BookingCancelHandler implements ResultCallback2 {

	private final BookingDetailScreen owner;

	BookingCancelHandler(BookingDetailScreen screen) {
		owner = screen;
	}

	/**
	 * The result value is ignored, and any call sends the cancel request.
	 */
	public final void accept(Object result) {
		BookingDetailScreen.requestCancel(owner);
	}
}
