package unnamed;

import java.util.Date;

import vsv.mobile.hotel.control.MainController;

final class DepartureDateListener implements ResultCallback2 {

	DepartureDateListener(BookingForm bookingform) {
		owner = bookingform;
	}

	/**
	 * Despite the name, this listener stores the arrival date, since the arrival picker uses it;
	 * null keeps the old date.
	 */
	public final void accept(Object obj) {
		if (obj != null) {
			BookingForm.setArrivalDate(owner, (Date) obj);
			BookingForm.getArrivalItem(owner).setText(
					StringUtils.formatDateTime(BookingForm.getArrivalDate(owner)));
		}
		MainController.display.setCurrent(BookingForm.getForm(owner));
	}

	private final BookingForm owner;

}
