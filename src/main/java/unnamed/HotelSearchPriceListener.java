/*
 * Receives the price range from the input form and stores it on the search screen for submit to
 * send, then returns to that screen in either case.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class HotelSearchPriceListener implements ResultCallback2
{
	private final HotelSearchScreen owner;

	HotelSearchPriceListener(HotelSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void accept(Object result)
	{
		// Null clears the stored price range and shows the default label; otherwise shows the
		// range's text.
		if (result == null) {
			HotelSearchScreen.setPriceRange(this.owner,
					null);
			HotelSearchScreen.getPriceField(this.owner).setText(
					HotelSearchScreen.getLabels(this.owner)[0]);
		} else {
			// A non-null result that is not a PriceRange throws ClassCastException here.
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
