package unnamed;

final class BackAction implements Action {
	private final HotelMenuScreen owner;
	BackAction(HotelMenuScreen owner) {
		this.owner = owner;
	}

	public void perform() {
		// Sends the select command to the screen's own handler.
		owner.handleOtherCommand(HotelMenuScreen.getSelectCommand(this.owner));
	}
}
