package unnamed;

import vsv.mobile.hotel.control.MainController;

final class SelectionResultHandler implements Callback {
    private final BookingForm owner;

    SelectionResultHandler(BookingForm form) {
        owner = form;
    }

    /**
     * A null result means nothing was picked, so the default label is restored.
     */
    public final void onComplete(Object result) {
        if (result == null) {
            BookingForm.getProvinceItem(owner).setText(BookingForm.getLabels(owner)[0]);
            MainController.display.setCurrent(BookingForm.getForm(owner));
        } else {
            final Province hotel = (Province) result;

            BookingForm.getProvinceItem(owner).setText(hotel.getName());

            // Choosing a different hotel sets its id, clears the branch and resets the room picker
            // so no choices from the old hotel remain.
            if (BookingForm.getDistrictPicker(owner) != null && BookingForm.getDistrictPicker(owner).getProvinceId() != hotel.getId()) {
                BookingForm.getDistrictPicker(owner).setProvinceId(hotel.getId());
                BookingForm.getDistrictPicker(owner).clearSelection((NamedItem) null);
                BookingForm.getDistrictItem(owner).setText(BookingForm.getLabels(owner)[2]);
            }
            MainController.display.setCurrent(BookingForm.getForm(owner));
        }
    }
}
