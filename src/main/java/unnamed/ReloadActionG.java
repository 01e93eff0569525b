package unnamed;

final class ReloadActionG implements Action
{
	private final HotelSearchScreen owner;

	ReloadActionG(HotelSearchScreen owner)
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
