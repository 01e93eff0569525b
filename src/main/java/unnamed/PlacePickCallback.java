package unnamed;

import vsv.mobile.hotel.control.MainController;

final class PlacePickCallback implements Callback
{
	private final BookingFormScreen owner;

	PlacePickCallback(BookingFormScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onComplete(Object result)
	{
		if (result == null) {
			BookingFormScreen.getHotelField(this.owner).setText(
					BookingFormScreen.getLabels(this.owner)[0]);
			MainController.display.setCurrent(BookingFormScreen
					.getScreen(this.owner));
		} else {
			Province hotel = (Province) result;

			BookingFormScreen.getHotelField(this.owner).setText(hotel.getName());
			// The branch picker may still be null if it was never opened.
			if (BookingFormScreen.getBranchPicker(this.owner) != null
					&& BookingFormScreen.getBranchPicker(this.owner)
							.getId() != hotel.getId()) {
				BookingFormScreen.getBranchPicker(this.owner).setId(
						hotel.getId());
				BookingFormScreen.getBranchPicker(this.owner).clearSelection(
						(NamedItem) null);
				BookingFormScreen.getBranchField(this.owner).setText(
						BookingFormScreen.getLabels(this.owner)[0]);
			}

			MainController.display.setCurrent(BookingFormScreen
					.getScreen(this.owner));
		}
	}
}
