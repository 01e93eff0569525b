/*
 * Fills the detail screen from the op=2 reply. parseHotel runs first, because buildForm reads the
 * parsed record and creates the canvas that is then made current.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class HotelDetailResultHandler implements ResultCallback2 {

    HotelDetailResultHandler(HotelDetailRequestHandler handler) {
        this.handler = handler;
    }

    private final HotelDetailRequestHandler handler;

    public final void accept(Object result) {
        HotelDetailScreen.parseHotel(HotelDetailRequestHandler.getForm(this.handler), result.toString());
        HotelDetailRequestHandler.getForm(this.handler).buildForm();
        MainController.display.setCurrent(HotelDetailScreen.getForm(HotelDetailRequestHandler.getForm(this.handler)));
    }
}
