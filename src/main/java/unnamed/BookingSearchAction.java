/*
 * Calls BookingForm.submitBooking on the form given at construction, each time it is performed.
 */
package unnamed;

/**
 * Action that submits the form.
 */
final class BookingSearchAction implements Action {

	private final BookingForm bookingForm;

	BookingSearchAction(BookingForm form) {
		bookingForm = form;
	}

	public final void perform() {
		BookingForm.submitBooking(bookingForm);
	}

}
