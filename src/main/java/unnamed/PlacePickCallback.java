package unnamed;

import vsv.mobile.hotel.control.MainController;

final class PlacePickCallback implements Callback
{
	private final HotelSearchScreen owner;

	PlacePickCallback(HotelSearchScreen owner)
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
			Province hotel = (Province) result;

			HotelSearchScreen.getProvinceField(this.owner).setText(hotel.getName());
			// The branch picker may still be null if it was never opened.
			if (HotelSearchScreen.getDistrictPicker(this.owner) != null
					&& HotelSearchScreen.getDistrictPicker(this.owner)
							.getProvinceId() != hotel.getId()) {
				HotelSearchScreen.getDistrictPicker(this.owner).setProvinceId(
						hotel.getId());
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
