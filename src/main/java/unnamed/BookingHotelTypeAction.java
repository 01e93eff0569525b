/*
 * Sends the form's select command into its own handleOtherCommand each time it is performed.
 */
package unnamed;

final class BookingHotelTypeAction implements Action {

	private final BookingForm owner;

	BookingHotelTypeAction(BookingForm owner) {
		this.owner = owner;
	}

	public final void perform() {
		owner.handleOtherCommand(BookingForm.getSelectCommand(owner));
	}

}
