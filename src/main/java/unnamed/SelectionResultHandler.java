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
            BookingForm.getBookingList(owner).setValue(BookingForm.getLabels(owner)[0]);
            MainController.display.setCurrent(BookingForm.getScreen(owner));
        } else {
            final Hotel hotel = (Hotel) result;

            BookingForm.getBookingList(owner).setValue(hotel.getName());

            // Choosing a different hotel sets its id, clears the branch and resets the room picker
            // so no choices from the old hotel remain.
            if (BookingForm.getSearchItem(owner) != null && BookingForm.getSearchItem(owner).getValue() != hotel.getId()) {
                BookingForm.getSearchItem(owner).setValue(hotel.getId());
                BookingForm.getSearchItem(owner).setValue((Branch) null);
                BookingForm.getRoomPicker(owner).setValue(BookingForm.getLabels(owner)[2]);
            }
            MainController.display.setCurrent(BookingForm.getScreen(owner));
        }
    }
}
