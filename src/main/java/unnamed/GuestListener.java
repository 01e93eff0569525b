package unnamed;

import vsv.mobile.hotel.control.MainController;

final class GuestListener implements ResultCallback2 {

	GuestListener(BookingForm bookingform) {
		owner = bookingform;
	}

	/**
	 * A null result clears the guest selection and restores the placeholder label 2 on the item.
	 */
	public final void accept(Object obj) {
		if (obj == null) {
			BookingForm.setGuestSelection(owner, null);
			BookingForm.getGuestCountItem(owner).setText(
					BookingForm.getLabels(owner)[2]);
		} else {
			BookingForm.setGuestSelection(owner, (PriceRange) obj);
			BookingForm.getGuestCountItem(owner).setText(
					BookingForm.getGuestSelection(owner).toString());
		}
		MainController.display.setCurrent(BookingForm.getBookingList(owner));
	}

	private final BookingForm owner;
}
