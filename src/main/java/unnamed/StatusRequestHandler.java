package unnamed;

/**
 * The op code follows the list view type: 17 gives op 20, 20 gives op 23, and anything else gives
 * op 17. The id is the current PlaceDetailScreen.placeId.
 */
final class StatusRequestHandler implements ResultCallback2 {

    private final PlaceDetailScreen screen;

    StatusRequestHandler(PlaceDetailScreen screen) {
        super();
        this.screen = screen;
    }

    public final void accept(Object obj) {
        String query = "op=17&id=";
        if (SearchResultScreen.viewType == 17) {
        	query = "op=20&id=";
        }
        else if (SearchResultScreen.viewType == 20) {
        	query = "op=23&id=";
        }
        query +=
        		PlaceDetailScreen.placeId;
        
        String url = PlaceDetailScreen.getLabels(
            this.screen)[13];

		HttpFetcher loader = new HttpFetcher(
			url,
			query,
            null, new SaveAction(this), null);
        loader.setPaused(true);
        new Thread(loader).start();
    }

    static PlaceDetailScreen getOwner(StatusRequestHandler handler) {
        return handler.screen;
    }
}
