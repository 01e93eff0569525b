/*
 * Turns the cancel request's reply into a dialog on the detail screen. A reply that trims to a
 * nonzero integer shows label 15 and resets the shared selection; anything else shows error label
 * 16.
 */
package unnamed;

/**
 * Reports the cancellation result from the response.
 */
final class BookingCancelResultHandler implements ResultCallback2 {

	private final BookingDetailScreen owner;

	BookingCancelResultHandler(BookingDetailScreen owner) {
		this.owner = owner;
	}

	public final void accept(Object reply) {
		// Stays 0 when the reply is null or not an integer, for example "ok", so those replies
		// take the error branch.
		int result = 0;
		try {
			result = Integer.valueOf(reply.toString().trim()).intValue();
		} catch (Exception e) {
		}

		if (result != 0) {
			String title = AppStrings.messageTitle;
			String message = BookingDetailScreen.getLabels(owner)[15];
			new MessageDialog(27, title, message,
					BookingDetailScreen.getScreen(owner));
			BookingDetailScreen.resetSelection(owner);
		} else {
			String title = AppStrings.errorTitle;
			String message = BookingDetailScreen.getLabels(owner)[16];
			new MessageDialog(1, title, message,
					BookingDetailScreen.getScreen(owner));
		}
	}
}
