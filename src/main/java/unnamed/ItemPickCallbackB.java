package unnamed;

import vsv.mobile.hotel.control.MainController;

final class ItemPickCallbackB implements Callback
{
	private final OrderFormScreen owner;

	ItemPickCallbackB(OrderFormScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onComplete(Object result)
	{
		if (result == null) {
			OrderFormScreen.getSecondItem(this.owner).setText(
					OrderFormScreen.getLabels(this.owner)[0]);
			MainController.display.setCurrent(OrderFormScreen
					.getScreen(this.owner));
		} else {
			NamedItem branch = (NamedItem) result;

			OrderFormScreen.getSecondItem(this.owner).setText(
					branch.getLabel());
			MainController.display.setCurrent(OrderFormScreen
					.getScreen(this.owner));
		}
	}
}
