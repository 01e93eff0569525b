package unnamed;

/**
 * After cached images load, fetches image index for the current post into the form.
 */
final class ImageUploadHandler2 implements ResultCallback2 {

    private final HotelDetailScreen form;
    private final int index;

    ImageUploadHandler2(HotelDetailScreen HotelDetailScreen, int i) {
        this.form = HotelDetailScreen;
        this.index = i;
    }

    @Override
    public final void accept(Object value) {
        // The query names the post and the 1-based image number.
        String imageQuery = "newPostID=" + HotelDetailScreen.getHotelId() + "&image=" + index;
        // URL is labels[13] followed by the index and "..".
        String url = HotelDetailScreen.getLabels(form)[13] + index + "..";
        ImageErrorHandler onFail = new ImageErrorHandler(this);
        ImageViewAction onSuccess = new ImageViewAction(this);
        // The form and the trailing 1 are passed on to the fetcher with the request.
        HttpFetcher ksca = new HttpFetcher(url, imageQuery, onFail,
                onSuccess, HotelDetailScreen.getForm(form), 1);
        ksca.setPaused(true);
        Thread ct = new Thread(ksca);
        ct.start();
    }

    static HotelDetailScreen getForm(ImageUploadHandler2 pdfh) {
        return pdfh.form;
    }

    static int getIndex(ImageUploadHandler2 imageUploadSuccessHandler) {
        return imageUploadSuccessHandler.index;
    }

}
