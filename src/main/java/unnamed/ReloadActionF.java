package unnamed;

final class ReloadActionF implements Action
{
	private final HotelSearchScreen owner;

	ReloadActionF(HotelSearchScreen owner)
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
