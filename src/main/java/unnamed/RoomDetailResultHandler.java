/*
 * Handles a room detail reply: parses the text into the given screen, builds its UI, then shows
 * that screen's form on the shared display, in that order.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class RoomDetailResultHandler implements ResultCallback2 {
    private final RoomDetailScreen page;

    RoomDetailResultHandler(RoomDetailScreen page) {
        this.page = page;
    }

    public final void accept(Object o) {
        RoomDetailScreen.parseData(this.page, o.toString());
        this.page.buildUi();
        MainController.display.setCurrent(RoomDetailScreen.getForm(this.page));
    }
}
