/*
 * The value passed in by the image loader is ignored. The fetch uses the static hotel id, and its
 * HotelDetailResultHandler reaches the detail screen back through getForm.
 */
package unnamed;

/**
 * Once images are ready, fetches the hotel data with op=2, titled labels[14].
 */
final class HotelDetailRequestHandler implements ResultCallback2 {

    private final HotelDetailScreen form;

    HotelDetailRequestHandler(HotelDetailScreen screen) {
        this.form = screen;
    }

    @Override
    public final void accept(Object value) {
        String query = "op=2&id=" + HotelDetailScreen.getHotelId();
        String title = HotelDetailScreen.getLabels(form)[14];
        HotelDetailResultHandler onSuccess = new HotelDetailResultHandler(this);
        // No exception handler and no owner screen are passed to this fetch, unlike the booking
        // fetch.
        HttpFetcher fetcher = new HttpFetcher(title, query, null, onSuccess, null);
        fetcher.setPaused(true);
        Thread thread = new Thread(fetcher);
        thread.start();
    }

    static HotelDetailScreen getForm(HotelDetailRequestHandler handler) {
        return handler.form;
    }
}
