package unnamed;

/**
 * Sends the apply request after the user confirms the dialog.
 */
final class JobApplyHandler implements ResultCallback2 {

	private final BookingDetailScreen owner;

	JobApplyHandler(BookingDetailScreen jobDetailScreen) {
		owner = jobDetailScreen;
	}

	public final void accept(Object arg0) {
		BookingDetailScreen.requestCancel(owner);
	}
}
