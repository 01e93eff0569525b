/*
 * Applies a province picker's result to the entertainment search screen and shows that screen
 * again. A null result puts label 0 back on the province item. A Province shows its name and, when
 * a district picker exists for another province id, moves that picker to the new id, clears its
 * choice and resets the district text to label 0.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class EntertainmentProvinceListener implements Callback
{
	private final EntertainmentSearchScreen owner;

	EntertainmentProvinceListener(EntertainmentSearchScreen owner)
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
			Province province = (Province) result;

			EntertainmentSearchScreen.getProvinceItem(this.owner).setText(province.getName());
			// Selecting the same province again leaves the district selection in place.
			if (EntertainmentSearchScreen.getDistrictPicker(this.owner) != null
					&& EntertainmentSearchScreen.getDistrictPicker(this.owner)
							.getProvinceId() != province.getId()) {
				// No district picker exists until the district row has been confirmed once with a
				// province chosen.
				EntertainmentSearchScreen.getDistrictPicker(this.owner).setProvinceId(
						province.getId());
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
