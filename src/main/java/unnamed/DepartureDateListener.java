package unnamed;

import java.util.Date;

import vsv.mobile.hotel.control.MainController;

final class DepartureDateListener implements ResultCallback2 {

	DepartureDateListener(BookingForm form) {
		owner = form;
	}

	/**
	 * Stores the departure date chosen in the departure picker; null (no choice) leaves the date
	 * unchanged.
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
