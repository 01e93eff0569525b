package unnamed;

import vsv.mobile.hotel.control.MainController;

final class RoomPickCallback implements Callback
{
	private final OrderFormScreen owner;

	RoomPickCallback(OrderFormScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onComplete(Object result)
	{
		if (result == null) {
			OrderFormScreen.getFirstItem(this.owner).setText(
					OrderFormScreen.getLabels(this.owner)[0]);
			MainController.display.setCurrent(OrderFormScreen
					.getScreen(this.owner));
		} else {
			Province hotel = (Province) result;

			OrderFormScreen.getFirstItem(this.owner).setText(hotel.getName());
			// Selecting the same hotel again leaves the branch selection in place.
			if (OrderFormScreen.getSortDialog(this.owner) != null
					&& OrderFormScreen.getSortDialog(this.owner)
							.getId() != hotel.getId()) {
				OrderFormScreen.getSortDialog(this.owner).setId(
						hotel.getId());
				OrderFormScreen.getSortDialog(this.owner).clearSelection(
						(NamedItem) null);
				OrderFormScreen.getSecondItem(this.owner).setText(
						OrderFormScreen.getLabels(this.owner)[0]);
			}

			MainController.display.setCurrent(OrderFormScreen
					.getScreen(this.owner));
		}
	}
}
