package unnamed;

import vsv.mobile.hotel.control.MainController;

final class ItemPickCallback implements Callback
{
	private final OrderFormScreen owner;

	ItemPickCallback(OrderFormScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onComplete(Object result)
	{
		if (result == null) {
			OrderFormScreen.getThirdItem(this.owner).setText(
					OrderFormScreen.getLabels(this.owner)[0]);
			MainController.display.setCurrent(OrderFormScreen
					.getScreen(this.owner));
		} else {
			Option option = (Option) result;

			OrderFormScreen.getThirdItem(this.owner).setText(
					option.getLabel());
			MainController.display.setCurrent(OrderFormScreen
					.getScreen(this.owner));
		}
	}
}
