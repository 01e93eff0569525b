package unnamed;

import vsv.mobile.hotel.control.MainController;

/**
 * District picker callback. It sets the district item text and always returns to the booking form.
 */
final class BookingDistrictListener implements Callback {

	BookingDistrictListener(BookingForm form) {
		owner = form;
	}

	/**
	 * A null result restores the placeholder label 2; otherwise the district name is shown. Both
	 * paths return to the booking form.
	 */
	public final void onComplete(Object obj) {
		if (obj == null) {
			BookingForm.getDistrictItem(owner).setText(
					BookingForm.getLabels(owner)[2]);
			MainController.display.setCurrent(BookingForm.getForm(owner));
		} else {
			NamedItem district = (NamedItem) obj;
			// The item shows the district's label, not an id.
			BookingForm.getDistrictItem(owner).setText(district.getLabel());
			MainController.display.setCurrent(BookingForm.getForm(owner));
		}
	}

	private final BookingForm owner;
}
