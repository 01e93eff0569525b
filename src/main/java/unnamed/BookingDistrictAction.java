/*
 * Passes the booking form's select command back into its handleOtherCommand each time it is
 * performed.
 */
package unnamed;

final class BookingDistrictAction implements Action {

	private final BookingForm owner;

	BookingDistrictAction(BookingForm owner) {
		this.owner = owner;
	}

	public final void perform() {
		owner.handleOtherCommand(BookingForm.getSelectCommand(owner));
	}

}
