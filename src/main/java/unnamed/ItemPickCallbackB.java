package unnamed;

import vsv.mobile.hotel.control.MainController;

final class ItemPickCallbackB implements Callback
{
	private final EntertainmentSearchScreen owner;

	ItemPickCallbackB(EntertainmentSearchScreen owner)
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
			NamedItem branch = (NamedItem) result;

			EntertainmentSearchScreen.getDistrictItem(this.owner).setText(
					branch.getLabel());
			MainController.display.setCurrent(EntertainmentSearchScreen
					.getScreen(this.owner));
		}
	}
}
