/*
 * Takes the hotel type picker's result, writes its label into the search screen's type field, then
 * shows the search screen again.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class HotelSearchTypeListener implements Callback
{
	private final HotelSearchScreen owner;

	HotelSearchTypeListener(HotelSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onComplete(Object result)
	{
		// A null result comes from a selection index of -1, so label 0 of the screen is written as
		// the field's default text.
		if (result == null) {
			HotelSearchScreen.getHotelTypeField(this.owner).setText(
					HotelSearchScreen.getLabels(this.owner)[0]);
			MainController.display.setCurrent(HotelSearchScreen
					.getScreen(this.owner));
		} else {
			NamedItem type = (NamedItem) result;

			HotelSearchScreen.getHotelTypeField(this.owner).setText(
					type.getLabel());
			MainController.display.setCurrent(HotelSearchScreen
					.getScreen(this.owner));
		}
	}
}
