/*
 * Writes a picker result to the booking form's hotel type item, then shows the form again. A null
 * result restores label 2.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class BookingHotelTypeListener implements Callback {
    private final BookingForm owner;

    BookingHotelTypeListener(BookingForm form) {
        owner = form;
    }

    public final void onComplete(Object result) {
        if (result == null) {
            BookingForm.getHotelTypeItem(owner).setText(BookingForm.getLabels(owner)[2]);
            MainController.display.setCurrent(BookingForm.getForm(owner));
        } else {
            // A non-null result must be a NamedItem, or the cast throws ClassCastException.
            final NamedItem item = (NamedItem) result;
            BookingForm.getHotelTypeItem(owner).setText(item.getLabel());
            MainController.display.setCurrent(BookingForm.getForm(owner));
        }
    }
}
