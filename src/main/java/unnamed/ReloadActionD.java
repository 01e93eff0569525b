package unnamed;

final class ReloadActionD implements Action
{
	private final HotelSearchScreen owner;

	ReloadActionD(HotelSearchScreen owner)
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
