package unnamed;

/**
 * Action that reruns the form's other-command handling with its date checker.
 */
final class DxReloadAction implements Action {

	private final BookingForm bookingForm;

	DxReloadAction(BookingForm form) {
		bookingForm = form;
	}

	public final void execute() {
		bookingForm.handleOtherCommand(BookingForm.getDateChecker(bookingForm));
	}

}
