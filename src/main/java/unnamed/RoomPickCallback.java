package unnamed;

import vsv.mobile.hotel.control.MainController;

final class RoomPickCallback implements Callback
{
	private final EntertainmentSearchScreen owner;

	RoomPickCallback(EntertainmentSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onComplete(Object result)
	{
		if (result == null) {
			EntertainmentSearchScreen.getProvinceItem(this.owner).setText(
					EntertainmentSearchScreen.getLabels(this.owner)[0]);
			MainController.display.setCurrent(EntertainmentSearchScreen
					.getScreen(this.owner));
		} else {
			Province hotel = (Province) result;

			EntertainmentSearchScreen.getProvinceItem(this.owner).setText(hotel.getName());
			// Selecting the same hotel again leaves the branch selection in place.
			if (EntertainmentSearchScreen.getDistrictPicker(this.owner) != null
					&& EntertainmentSearchScreen.getDistrictPicker(this.owner)
							.getProvinceId() != hotel.getId()) {
				EntertainmentSearchScreen.getDistrictPicker(this.owner).setProvinceId(
						hotel.getId());
				EntertainmentSearchScreen.getDistrictPicker(this.owner).clearSelection(
						(NamedItem) null);
				EntertainmentSearchScreen.getDistrictItem(this.owner).setText(
						EntertainmentSearchScreen.getLabels(this.owner)[0]);
			}

			MainController.display.setCurrent(EntertainmentSearchScreen
					.getScreen(this.owner));
		}
	}
}
