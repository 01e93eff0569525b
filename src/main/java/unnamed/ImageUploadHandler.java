package unnamed;

/**
 * Builds a request that ties the image id to the current PlaceDetailScreen.placeId. The URL is label 12
 * with the id and ".." appended.
 */
final class ImageUploadHandler implements ResultCallback2 {

    private final int id;

    private final PlaceDetailScreen screen;

    ImageUploadHandler(PlaceDetailScreen screen, int id) {
        super();
        this.screen = screen;
        this.id = id;
    }

    public final void accept(Object obj) {
        String query = new StringBuffer().append("newPostID=")
            .append(PlaceDetailScreen.placeId)
            .append("&image=")
            .append(this.id)
            .toString();
        String url = new StringBuffer().append(
            PlaceDetailScreen.getLabels(this.screen)[12]).append(
            this.id).append("..").toString();
        ErrorHandler handler = new ErrorHandler(this);
        HttpFetcher loader = new HttpFetcher(url, query, handler, new ImageDisplayAction(
            this), PlaceDetailScreen.getForm(this.screen), 1);
        loader.setPaused(true);
        new Thread(loader).start();
    }

    static PlaceDetailScreen getOwner(ImageUploadHandler handler) {
        return handler.screen;
    }

    static int getImageId(ImageUploadHandler handler) {
        return handler.id;
    }
}
