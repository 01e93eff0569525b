package unnamed;

final class ClearAction implements Action
{
	private final HotelSearchScreen owner;

	ClearAction(HotelSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		HotelSearchScreen.submit(this.owner);
	}
}
