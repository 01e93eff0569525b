package unnamed;

import vsv.mobile.hotel.control.MainController;

final class ItemPickCallbackC implements Callback
{
	private final HotelSearchScreen owner;

	ItemPickCallbackC(HotelSearchScreen owner)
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
			NamedItem branch = (NamedItem) result;

			HotelSearchScreen.getDistrictField(this.owner).setText(
					branch.getLabel());
			MainController.display.setCurrent(HotelSearchScreen
					.getScreen(this.owner));
		}
	}
}
