/*
 * Starts a paused HttpFetcher on a new thread for one numbered image of the current place, drawing
 * over the detail form. Failures go to PlaceImageErrorHandler and the result goes to
 * ImageDisplayAction.
 */
package unnamed;

/**
 * Builds a request that ties the image id to the current PlaceDetailScreen.placeId. The dialog
 * title is label 12 with the id and ".." appended.
 */
final class PlaceImageLoader implements ResultCallback2 {

    /**
     * Link number from the detail screen's image links, 1 to 3.
     */
    private final int id;

    private final PlaceDetailScreen screen;

    PlaceImageLoader(PlaceDetailScreen screen, int id) {
        super();
        this.screen = screen;
        this.id = id;
    }

    public final void accept(Object obj) {
        // For place 42 and id 2 the query is newPostID=42&image=2.
        String query = new StringBuffer().append("newPostID=")
            .append(PlaceDetailScreen.placeId)
            .append("&image=")
            .append(this.id)
            .toString();
        String title = new StringBuffer().append(
            PlaceDetailScreen.getLabels(this.screen)[12]).append(
            this.id).append("..").toString();
        PlaceImageErrorHandler handler = new PlaceImageErrorHandler(this);
        HttpFetcher fetcher = new HttpFetcher(title, query, handler, new ImageDisplayAction(
            this), PlaceDetailScreen.getForm(this.screen), 1);
        fetcher.setPaused(true);
        new Thread(fetcher).start();
    }

    /**
     * These accessors let ImageDisplayAction read back the detail screen and the image id.
     */
    static PlaceDetailScreen getOwner(PlaceImageLoader handler) {
        return handler.screen;
    }

    static int getImageId(PlaceImageLoader handler) {
        return handler.id;
    }
}
