/*
 * Fire action for the province combo box. It sends the owner's select command to
 * handleOtherCommand.
 */
package unnamed;

final class TravelProvinceAction implements Action {
	private final TravelSearchScreen owner;
	TravelProvinceAction(TravelSearchScreen owner) {
		this.owner = owner;
	}

	public void perform() {
		owner.handleOtherCommand(TravelSearchScreen.getSelectCommand(this.owner));
	}
}
