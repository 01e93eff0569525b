package unnamed;

/**
 * Action that reruns the form's other-command handling with its item command.
 */
final class BookingPriceAction implements Action {

	private final BookingForm bookingForm;

	BookingPriceAction(BookingForm form) {
		bookingForm = form;
	}

	public final void perform() {
		// Passes the form's select command on, the same as the other booking item actions.
		bookingForm.handleOtherCommand(BookingForm.getSelectCommand(bookingForm));
	}

}
