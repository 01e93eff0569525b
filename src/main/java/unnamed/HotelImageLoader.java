package unnamed;

/**
 * After cached images load, fetches image index of the current hotel into the form.
 */
final class HotelImageLoader implements ResultCallback2 {

    private final HotelDetailScreen form;
    private final int index;

    HotelImageLoader(HotelDetailScreen screen, int i) {
        this.form = screen;
        this.index = i;
    }

    /**
     * Runs once the cached images load. The value passed in is not read.
     */
    @Override
    public final void accept(Object value) {
        // The query names the hotel and the 1-based image number.
        String imageQuery = "newPostID=" + HotelDetailScreen.getHotelId() + "&image=" + index;
        // The title is labels[13] followed by the index and "..".
        String title = HotelDetailScreen.getLabels(form)[13] + index + "..";
        ImageErrorHandler onFail = new ImageErrorHandler(this);
        ImageViewAction onSuccess = new ImageViewAction(this);
        // The form and the trailing 1 are passed on to the fetcher with the request.
        HttpFetcher fetcher = new HttpFetcher(title, imageQuery, onFail,
                onSuccess, HotelDetailScreen.getForm(form), 1);
        fetcher.setPaused(true);
        // Each call starts a new fetch thread, and nothing here keeps or joins it.
        Thread thread = new Thread(fetcher);
        thread.start();
    }

    /**
     * These accessors let the error and view callbacks, which get this loader, reach its screen
     * and index.
     */
    static HotelDetailScreen getForm(HotelImageLoader loader) {
        return loader.form;
    }

    static int getIndex(HotelImageLoader loader) {
        return loader.index;
    }

}
