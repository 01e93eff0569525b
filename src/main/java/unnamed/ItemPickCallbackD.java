package unnamed;

import vsv.mobile.hotel.control.MainController;

final class ItemPickCallbackD implements Callback
{
	private final BookingFormScreen owner;

	ItemPickCallbackD(BookingFormScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onComplete(Object result)
	{
		if (result == null) {
			BookingFormScreen.getProvinceField(this.owner).setText(
					BookingFormScreen.getLabels(this.owner)[0]);
			MainController.display.setCurrent(BookingFormScreen
					.getScreen(this.owner));
		} else {
			NamedItem province = (NamedItem) result;

			BookingFormScreen.getProvinceField(this.owner).setText(
					province.getLabel());
			MainController.display.setCurrent(BookingFormScreen
					.getScreen(this.owner));
		}
	}
}
