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
            BookingForm.getRoomItem(owner).setText(BookingForm.getLabels(owner)[0]);
            MainController.display.setCurrent(BookingForm.getBookingList(owner));
        } else {
            final Province hotel = (Province) result;

            BookingForm.getRoomItem(owner).setText(hotel.getName());

            // Choosing a different hotel sets its id, clears the branch and resets the room picker
            // so no choices from the old hotel remain.
            if (BookingForm.getDateChecker(owner) != null && BookingForm.getDateChecker(owner).getId() != hotel.getId()) {
                BookingForm.getDateChecker(owner).setId(hotel.getId());
                BookingForm.getDateChecker(owner).clearSelection((NamedItem) null);
                BookingForm.getGuestItem(owner).setText(BookingForm.getLabels(owner)[2]);
            }
            MainController.display.setCurrent(BookingForm.getBookingList(owner));
        }
    }
}
