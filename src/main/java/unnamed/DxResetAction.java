package unnamed;

/**
 * Action that submits the form.
 */
final class DxResetAction implements Action {

	private final BookingForm bookingForm;

	DxResetAction(BookingForm form) {
		bookingForm = form;
	}

	public final void perform() {
		BookingForm.submitBooking(bookingForm);
	}

}
