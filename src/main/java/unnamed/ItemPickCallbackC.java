package unnamed;

import vsv.mobile.hotel.control.MainController;

final class ItemPickCallbackC implements Callback
{
	private final BookingFormScreen owner;

	ItemPickCallbackC(BookingFormScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onComplete(Object result)
	{
		if (result == null) {
			BookingFormScreen.getBranchField(this.owner).setText(
					BookingFormScreen.getLabels(this.owner)[0]);
			MainController.display.setCurrent(BookingFormScreen
					.getScreen(this.owner));
		} else {
			NamedItem branch = (NamedItem) result;

			BookingFormScreen.getBranchField(this.owner).setText(
					branch.getLabel());
			MainController.display.setCurrent(BookingFormScreen
					.getScreen(this.owner));
		}
	}
}
