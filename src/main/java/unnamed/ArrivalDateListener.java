package unnamed;

import java.util.Date;

import vsv.mobile.hotel.control.MainController;

final class ArrivalDateListener implements ResultCallback2 {

	ArrivalDateListener(BookingForm form) {
		owner = form;
	}

	/**
	 * Stores the arrival date chosen in the arrival picker; null keeps the old date.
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
