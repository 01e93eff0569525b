/*
 * Runs the owning hotel search screen's select command, so this action behaves exactly like
 * choosing that command.
 */
package unnamed;

final class HotelSearchTypeAction implements Action
{
	private final HotelSearchScreen owner;

	HotelSearchTypeAction(HotelSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		this.owner.handleOtherCommand(HotelSearchScreen
				.getSelectCommand(this.owner));
	}
}
