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
			BookingForm.getGuestItem(owner).setText(
					BookingForm.getLabels(owner)[2]);
			MainController.display.setCurrent(BookingForm.getBookingList(owner));
		} else {
			NamedItem branch = (NamedItem) obj;
			BookingForm.getGuestItem(owner).setText(branch.getLabel());
			MainController.display.setCurrent(BookingForm.getBookingList(owner));
		}
	}

	private final BookingForm owner;
}
