package unnamed;

final class ReservationAction implements Action {

	private final BookingForm owner;

	ReservationAction(BookingForm owner) {
		this.owner = owner;
	}

	/**
	 * Same as the other item actions: dispatch the back command to the owning form.
	 */
	public final void perform() {
		owner.handleOtherCommand(BookingForm.getSelectCommand(owner));
	}

}
