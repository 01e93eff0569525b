package unnamed;

import vsv.mobile.hotel.control.MainController;

final class BookingPriceListener implements ResultCallback2 {

	BookingPriceListener(BookingForm form) {
		owner = form;
	}

	/**
	 * A null result clears the price range and restores the placeholder label 2 on the item.
	 */
	public final void accept(Object obj) {
		if (obj == null) {
			BookingForm.setPriceRange(owner, null);
			BookingForm.getPriceItem(owner).setText(
					BookingForm.getLabels(owner)[2]);
		} else {
			BookingForm.setPriceRange(owner, (PriceRange) obj);
			// The text comes from the stored range's toString, read back right after it is set.
			BookingForm.getPriceItem(owner).setText(
					BookingForm.getPriceRange(owner).toString());
		}
		// Both paths return to the booking form.
		MainController.display.setCurrent(BookingForm.getForm(owner));
	}

	private final BookingForm owner;
}
