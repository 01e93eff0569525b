package unnamed;

/**
 * The op code follows the list view type: 17 gives op 20, 20 gives op 23, and anything else gives
 * op 17. The id is the current PlaceDetailScreen.placeId.
 */
final class PlaceDetailRequestHandler implements ResultCallback2 {

    private final PlaceDetailScreen screen;

    PlaceDetailRequestHandler(PlaceDetailScreen screen) {
        super();
        this.screen = screen;
    }

    public final void accept(Object obj) {
        String query = "op=17&id=";
        // viewType is read when this runs, not when the screen was made.
        if (SearchResultScreen.viewType == 17) {
        	query = "op=20&id=";
        }
        else if (SearchResultScreen.viewType == 20) {
        	query = "op=23&id=";
        }
        // For example, viewType 17 with placeId 5 gives "op=20&id=5".
        query +=
        		PlaceDetailScreen.placeId;
        
        // Label 13 is the title handed to the fetcher.
        String title = PlaceDetailScreen.getLabels(
            this.screen)[13];

		HttpFetcher fetcher = new HttpFetcher(
			title,
			query,
            null, new PlaceDetailResultHandler(this), null);
        fetcher.setPaused(true);
        new Thread(fetcher).start();
    }

    static PlaceDetailScreen getOwner(PlaceDetailRequestHandler handler) {
        return handler.screen;
    }
}
