package unnamed;

import vsv.mobile.hotel.control.MainController;

final class ChoiceListener implements ResultCallback2 {
    private final BookingForm2 owner;

    ChoiceListener(BookingForm2 owner) {
        this.owner = owner;
    }

    public final void accept(Object o) {
        if (o != null) {
            // o must be an Integer. The form is validated first. Then 0 goes back, 1 opens
            // FormScreen, and any other value does nothing.
            int intValue = (Integer) o;
            if (BookingForm2.validate(this.owner)) {
                if (intValue == 0) {
                    MainController.back();
                    return;
                }
                if (intValue == 1) {
                    new FormScreen();
                }
            }
        }
    }
}
