package unnamed;

import vsv.mobile.hotel.control.MainController;

final class RoomSelectListener implements Callback {

	RoomSelectListener(BookingForm bookingform) {
		owner = bookingform;
	}

	/**
	 * A null result restores the placeholder label 2; otherwise the branch name is shown. Both
	 * paths return to the booking list.
	 */
	public final void onComplete(Object obj) {
		if (obj == null) {
			BookingForm.getDistrictItem(owner).setText(
					BookingForm.getLabels(owner)[2]);
			MainController.display.setCurrent(BookingForm.getForm(owner));
		} else {
			NamedItem branch = (NamedItem) obj;
			BookingForm.getDistrictItem(owner).setText(branch.getLabel());
			MainController.display.setCurrent(BookingForm.getForm(owner));
		}
	}

	private final BookingForm owner;
}
