package unnamed;

import vsv.mobile.hotel.control.MainController;

final class ItemPickCallbackD implements Callback
{
	private final HotelSearchScreen owner;

	ItemPickCallbackD(HotelSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onComplete(Object result)
	{
		if (result == null) {
			HotelSearchScreen.getHotelTypeField(this.owner).setText(
					HotelSearchScreen.getLabels(this.owner)[0]);
			MainController.display.setCurrent(HotelSearchScreen
					.getScreen(this.owner));
		} else {
			NamedItem province = (NamedItem) result;

			HotelSearchScreen.getHotelTypeField(this.owner).setText(
					province.getLabel());
			MainController.display.setCurrent(HotelSearchScreen
					.getScreen(this.owner));
		}
	}
}
