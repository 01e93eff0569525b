/*
 * Shows a chosen province on the booking form and keeps the district picker in step with it. A
 * null result restores label 0 on the province item and leaves the district alone. Either way the
 * form is shown again.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class BookingProvinceListener implements Callback {
    private final BookingForm owner;

    BookingProvinceListener(BookingForm form) {
        owner = form;
    }

    public final void onComplete(Object result) {
        if (result == null) {
            BookingForm.getProvinceItem(owner).setText(BookingForm.getLabels(owner)[0]);
            MainController.display.setCurrent(BookingForm.getForm(owner));
        } else {
            final Province province = (Province) result;

            BookingForm.getProvinceItem(owner).setText(province.getName());

            // Choosing a different province sets its id, clears the district and resets the
            // district picker so no choices from the old province remain.
            if (BookingForm.getDistrictPicker(owner) != null && BookingForm.getDistrictPicker(owner).getProvinceId() != province.getId()) {
                BookingForm.getDistrictPicker(owner).setProvinceId(province.getId());
                BookingForm.getDistrictPicker(owner).clearSelection((NamedItem) null);
                // The district item gets label 2, while a null province result above uses label 0.
                BookingForm.getDistrictItem(owner).setText(BookingForm.getLabels(owner)[2]);
            }
            MainController.display.setCurrent(BookingForm.getForm(owner));
        }
    }
}
