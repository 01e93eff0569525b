package unnamed;

/**
 * Builds a request that ties the image id to the current OrderScreen.viewCode. The URL is label 12
 * with the id and ".." appended.
 */
final class ImageUploadHandler implements ResultCallback2 {

    private final int id;

    private final OrderScreen screen;

    ImageUploadHandler(OrderScreen screen, int id) {
        super();
        this.screen = screen;
        this.id = id;
    }

    public final void accept(Object obj) {
        String query = new StringBuffer().append("newPostID=")
            .append(OrderScreen.viewCode)
            .append("&image=")
            .append(this.id)
            .toString();
        String url = new StringBuffer().append(
            OrderScreen.getLabels(this.screen)[12]).append(
            this.id).append("..").toString();
        ErrorHandler handler = new ErrorHandler(this);
        HttpFetcher loader = new HttpFetcher(url, query, handler, new ImageDisplayAction(
            this), OrderScreen.getForm(this.screen), 1);
        loader.setPaused(true);
        new Thread(loader).start();
    }

    static OrderScreen getOwner(ImageUploadHandler handler) {
        return handler.screen;
    }

    static int getImageId(ImageUploadHandler handler) {
        return handler.id;
    }
}
