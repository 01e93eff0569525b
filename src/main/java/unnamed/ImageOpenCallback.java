/*
 * Sets the screen's title and request query for the chosen picture. It then starts an HttpFetcher
 * in its paused state on a new thread. The fetcher draws over the screen's form, and its error and
 * result handlers read this callback's screen and index back through the static getters.
 */
package unnamed;

/**
 * Once the banner images are loaded, downloads the picture chosen in the picture list and opens
 * it in the viewer.
 */
final class ImageOpenCallback implements ResultCallback2 {
	private final HotelImageListScreen screen;

	/**
	 * Position in the screen's name array; it must lie within that array's bounds.
	 */
	private final int index;

	ImageOpenCallback(HotelImageListScreen screen, int index) {
		this.screen = screen;
		this.index = index;
	}

	public final void accept(Object value) {
		// The title is label 6, then the picture's name, then "..". A name N gives label6 + "N..".
		String title = HotelImageListScreen.setTitle(screen,
				HotelImageListScreen.getLabels(screen)[6] + HotelImageListScreen.getNames(screen)[index] + "..");
		// The query joins the current hotel id with the picture name, e.g. newPostID=<hotel
		// id>&image=<name>.
		String query = HotelImageListScreen.updateRequestQuery(screen, "newPostID="
				+ HotelDetailScreen.getHotelId() + "&image=" + HotelImageListScreen.getNames(screen)[index]);
		HttpFetcher fetcher = new HttpFetcher(title, query, new ExceptionNotifier(this),
				new ImageLoadedHandler(this), HotelImageListScreen.getForm(screen), 1);
		fetcher.setPaused(true);
		new Thread(fetcher).start();
	}

	static HotelImageListScreen getScreen(ImageOpenCallback callback) {
		return callback.screen;
	}

	static int getCurrentIndex(ImageOpenCallback callback) {
		return callback.index;
	}
}
