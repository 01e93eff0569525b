package unnamed;

import vsv.mobile.hotel.control.MainController;

final class ResultCallback implements ResultCallback2
{
	private final HotelSearchScreen owner;

	ResultCallback(HotelSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void accept(Object result)
	{
		// Null clears stored credentials and shows the default label; otherwise shows the
		// credentials' text.
		if (result == null) {
			HotelSearchScreen.setPriceRange(this.owner,
					(PriceRange) null);
			HotelSearchScreen.getPriceField(this.owner).setText(
					HotelSearchScreen.getLabels(this.owner)[0]);
		} else {
			HotelSearchScreen.setPriceRange(this.owner,
					(PriceRange) result);
			HotelSearchScreen.getPriceField(this.owner).setText(
					HotelSearchScreen.getPriceRange(this.owner)
							.toString());
		}

		MainController.display.setCurrent(HotelSearchScreen
				.getScreen(this.owner));
	}
}
