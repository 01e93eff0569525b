package unnamed;

/**
 * Action that resets the form's guest selection.
 */
final class DxResetAction implements Action {

	private final BookingForm bookingForm;

	DxResetAction(BookingForm form) {
		bookingForm = form;
	}

	public final void execute() {
		BookingForm.guestSelection(bookingForm);
	}

}
