package unnamed;

/**
 * Action that reruns the form's other-command handling with its date checker.
 */
final class DxRetryAction implements Action {

	private final BookingForm bookingForm;

	DxRetryAction(BookingForm form) {
		bookingForm = form;
	}

	public final void execute() {
		bookingForm.handleOtherCommand(BookingForm.getDateChecker(bookingForm));
	}

}
