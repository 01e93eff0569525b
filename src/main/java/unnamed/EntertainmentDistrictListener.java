/*
 * Writes a district picker's result to the entertainment search screen's district item and shows
 * that screen again. A null result puts label 0 back, and any other result must be a NamedItem.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class EntertainmentDistrictListener implements Callback
{
	private final EntertainmentSearchScreen owner;

	EntertainmentDistrictListener(EntertainmentSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onComplete(Object result)
	{
		if (result == null) {
			EntertainmentSearchScreen.getDistrictItem(this.owner).setText(
					EntertainmentSearchScreen.getLabels(this.owner)[0]);
			MainController.display.setCurrent(EntertainmentSearchScreen
					.getScreen(this.owner));
		} else {
			NamedItem district = (NamedItem) result;

			EntertainmentSearchScreen.getDistrictItem(this.owner).setText(
					district.getLabel());
			MainController.display.setCurrent(EntertainmentSearchScreen
					.getScreen(this.owner));
		}
	}
}
