package unnamed;

final class ReloadActionE implements Action
{
	private final HotelSearchScreen owner;

	ReloadActionE(HotelSearchScreen owner)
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
