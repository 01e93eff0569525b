/*
 * Passes the search screen's select command to its handleOtherCommand, which acts on whichever row
 * is currently selected.
 */
package unnamed;

final class EntertainmentTypeAction implements Action
{
	private final EntertainmentSearchScreen owner;

	EntertainmentTypeAction(EntertainmentSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		this.owner.handleOtherCommand(EntertainmentSearchScreen.getSelectCommand(this.owner));
	}
}
