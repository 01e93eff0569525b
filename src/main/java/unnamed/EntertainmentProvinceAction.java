/*
 * Passes the search screen's select command to its handleOtherCommand, which then acts on
 * whichever row is selected.
 */
package unnamed;

final class EntertainmentProvinceAction implements Action
{
	private final EntertainmentSearchScreen owner;

	EntertainmentProvinceAction(EntertainmentSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		this.owner.handleOtherCommand(EntertainmentSearchScreen.getSelectCommand(this.owner));
	}
}
