/*
 * Treats activating the district row as the shared select command, and the owner then opens the
 * district picker.
 */
package unnamed;

final class HotelSearchDistrictAction implements Action
{
	private final HotelSearchScreen owner;

	HotelSearchDistrictAction(HotelSearchScreen owner)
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
