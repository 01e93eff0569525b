package unnamed;

/**
 * The op code follows the list view type: 17 gives op 20, 20 gives op 23, and anything else gives
 * op 17. The id is the current OrderScreen.viewCode.
 */
final class StatusRequestHandler implements ResultCallback2 {

    private final OrderScreen screen;

    StatusRequestHandler(OrderScreen screen) {
        super();
        this.screen = screen;
    }

    public final void accept(Object obj) {
        String query = "op=17&id=";
        if (BookingListScreen.viewType == 17) {
        	query = "op=20&id=";
        }
        else if (BookingListScreen.viewType == 20) {
        	query = "op=23&id=";
        }
        query +=
        		OrderScreen.viewCode;
        
        String url = OrderScreen.getLabels(
            this.screen)[13];

		HttpFetcher loader = new HttpFetcher(
			url,
			query,
            null, new SaveAction(this), null);
        loader.setPaused(true);
        new Thread(loader).start();
    }

    static OrderScreen getOwner(StatusRequestHandler handler) {
        return handler.screen;
    }
}
