/*
 * Shows the chosen province in the province row, and labels[0] of the owner when the result is
 * null. When a district picker exists for another province, it is moved to the new province and
 * its choice is cleared, so a district from the old province is not kept.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class HotelSearchProvinceListener implements Callback
{
	private final HotelSearchScreen owner;

	HotelSearchProvinceListener(HotelSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onComplete(Object result)
	{
		if (result == null) {
			HotelSearchScreen.getProvinceField(this.owner).setText(
					HotelSearchScreen.getLabels(this.owner)[0]);
			MainController.display.setCurrent(HotelSearchScreen
					.getScreen(this.owner));
		} else {
			Province province = (Province) result;

			HotelSearchScreen.getProvinceField(this.owner).setText(province.getName());
			// The district picker may still be null if it was never opened.
			if (HotelSearchScreen.getDistrictPicker(this.owner) != null
					&& HotelSearchScreen.getDistrictPicker(this.owner)
							.getProvinceId() != province.getId()) {
				// Example: with the picker on province 3, choosing 5 moves it to 5, clears its
				// choice and resets the district row to labels[0]. Choosing 3 again changes
				// nothing.
				HotelSearchScreen.getDistrictPicker(this.owner).setProvinceId(
						province.getId());
				HotelSearchScreen.getDistrictPicker(this.owner).clearSelection(
						(NamedItem) null);
				HotelSearchScreen.getDistrictField(this.owner).setText(
						HotelSearchScreen.getLabels(this.owner)[0]);
			}

			MainController.display.setCurrent(HotelSearchScreen
					.getScreen(this.owner));
		}
	}
}
