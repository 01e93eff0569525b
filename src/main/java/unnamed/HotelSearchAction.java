/*
 * Lets the search button run the owner's submit directly, without going through the command
 * handler.
 */
package unnamed;

final class HotelSearchAction implements Action
{
	private final HotelSearchScreen owner;

	HotelSearchAction(HotelSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		HotelSearchScreen.submit(this.owner);
	}
}
