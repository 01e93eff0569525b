package unnamed;

/**
 * Action that reruns the form's other-command handling with its item command.
 */
final class DxReloadAction implements Action {

	private final BookingForm bookingForm;

	DxReloadAction(BookingForm form) {
		bookingForm = form;
	}

	public final void perform() {
		bookingForm.handleOtherCommand(BookingForm.getSelectCommand(bookingForm));
	}

}
