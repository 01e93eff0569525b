package unnamed;

import vsv.mobile.hotel.control.MainController;

final class FormResultListener implements ResultCallback2 {

    FormResultListener(PostRequestHandler handler) {
        this.handler = handler;
    }

    private final PostRequestHandler handler;

    /**
     * Parses the result's string form into the form, rebuilds it and shows it; a null result
     * throws here.
     */
    public final void accept(Object result) {
        HotelDetailScreen.parseHotel(PostRequestHandler.getForm(this.handler), result.toString());
        PostRequestHandler.getForm(this.handler).buildForm();
        MainController.display.setCurrent(HotelDetailScreen.getForm(PostRequestHandler.getForm(this.handler)));
    }
}
