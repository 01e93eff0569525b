/*
 * Feeds the booking form's select command back into its handleOtherCommand whenever it is
 * performed.
 */
package unnamed;

final class BookingProvinceAction implements Action {

	private final BookingForm owner;

	BookingProvinceAction(BookingForm owner) {
		this.owner = owner;
	}

	public final void perform() {
		owner.handleOtherCommand(BookingForm.getSelectCommand(owner));
	}

}
