package unnamed;

/**
 * Reports the apply result from the response.
 */
final class JobApplyResultHandler implements ResultCallback2 {

	private final BookingDetailScreen owner;

	JobApplyResultHandler(BookingDetailScreen owner) {
		this.owner = owner;
	}

	public final void accept(Object arg0) {
		int result = 0;
		try {
			// A non-numeric response stays 0 and is treated as failure.
			result = Integer.valueOf(arg0.toString().trim()).intValue();
		} catch (Exception e) {
		}

		// Any non-zero number counts as success and resets the shared selection.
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
