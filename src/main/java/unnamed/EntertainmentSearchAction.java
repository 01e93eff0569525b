/*
 * Runs the search screen's private submit through triggerSubmit whenever it is performed.
 */
package unnamed;

final class EntertainmentSearchAction implements Action
{
	private final EntertainmentSearchScreen owner;

	EntertainmentSearchAction(EntertainmentSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		EntertainmentSearchScreen.triggerSubmit(this.owner);
	}
}
