/*
 * Shows the picked district, or labels[0] of the owner when the result is null, in the district
 * row, then returns to the search screen.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class HotelSearchDistrictListener implements Callback
{
	private final HotelSearchScreen owner;

	HotelSearchDistrictListener(HotelSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onComplete(Object result)
	{
		if (result == null) {
			HotelSearchScreen.getDistrictField(this.owner).setText(
					HotelSearchScreen.getLabels(this.owner)[0]);
			MainController.display.setCurrent(HotelSearchScreen
					.getScreen(this.owner));
		} else {
			// A non-null result must be a NamedItem. It is not stored here, because submit reads
			// the district back from the district picker.
			NamedItem district = (NamedItem) result;

			HotelSearchScreen.getDistrictField(this.owner).setText(
					district.getLabel());
			MainController.display.setCurrent(HotelSearchScreen
					.getScreen(this.owner));
		}
	}
}
