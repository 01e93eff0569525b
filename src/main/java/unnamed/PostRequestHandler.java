package unnamed;

/**
 * Once images are ready, fetches post data with op=2 from the URL at labels[14].
 */
final class PostRequestHandler implements ResultCallback2 {

    private final HotelDetailScreen form;

    PostRequestHandler(HotelDetailScreen HotelDetailScreen) {
        this.form = HotelDetailScreen;
    }

    @Override
    public final void accept(Object value) {
        String query = "op=2&id=" + HotelDetailScreen.getHotelId();
        String url = HotelDetailScreen.getLabels(form)[14];
        FormResultListener onSuccess = new FormResultListener(this);
        // No failure handler is passed, so a failed request gets no callback here.
        HttpFetcher ksca = new HttpFetcher(url, query, null, onSuccess, null);
        ksca.setPaused(true);
        Thread ct = new Thread(ksca);
        ct.start();
    }

    static HotelDetailScreen getForm(PostRequestHandler PostRequestHandler) {
        return PostRequestHandler.form;
    }
}
