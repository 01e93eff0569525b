package unnamed;

/**
 * Reuses the select command, so which picker opens follows the screen's selected item.
 */
final class HotelSearchProvinceAction implements Action
{
	private final HotelSearchScreen owner;

	HotelSearchProvinceAction(HotelSearchScreen owner)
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
