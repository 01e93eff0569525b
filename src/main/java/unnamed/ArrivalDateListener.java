package unnamed;

import java.util.Date;

import vsv.mobile.hotel.control.MainController;

final class ArrivalDateListener implements ResultCallback2 {

	ArrivalDateListener(BookingForm bookingform) {
		owner = bookingform;
	}

	/**
	 * Despite the name, this listener stores the departure date; it is attached to the departure
	 * picker, and null (no choice) leaves the date unchanged.
	 */
	public final void accept(Object obj) {
		if (obj != null) {
			BookingForm.setDepartureDate(owner, (Date) obj);
			BookingForm.getDepartureItem(owner).setText(
					StringUtils.formatDateTime(BookingForm.getDepartureDate(owner)));
		}
		MainController.display.setCurrent(BookingForm.getForm(owner));
	}

	private final BookingForm owner;
}
