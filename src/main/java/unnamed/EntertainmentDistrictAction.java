/*
 * Feeds the search screen's select command back into its handleOtherCommand, which acts on the
 * currently selected row.
 */
package unnamed;

final class EntertainmentDistrictAction implements Action
{
	private final EntertainmentSearchScreen owner;

	EntertainmentDistrictAction(EntertainmentSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		this.owner.handleOtherCommand(EntertainmentSearchScreen.getSelectCommand(this.owner));
	}
}
