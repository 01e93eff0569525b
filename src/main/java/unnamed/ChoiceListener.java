package unnamed;

import vsv.mobile.hotel.control.MainController;

final class ChoiceListener implements ResultCallback2 {
    private final RoomDetailScreen owner;

    ChoiceListener(RoomDetailScreen owner) {
        this.owner = owner;
    }

    public final void accept(Object o) {
        if (o != null) {
            // o must be an Integer. The form is validated first. Then 0 goes back, 1 opens
            // GuestFormScreen, and any other value does nothing.
            int intValue = (Integer) o;
            if (RoomDetailScreen.validate(this.owner)) {
                if (intValue == 0) {
                    MainController.back();
                    return;
                }
                if (intValue == 1) {
                    new GuestFormScreen();
                }
            }
        }
    }
}
