package unnamed;

/**
 * Once the banner images are loaded, fetches the picture list page the screen asks for.
 */
final class PageRequestCallback implements ResultCallback2 {
	private final HotelImageListScreen screen;

	PageRequestCallback(HotelImageListScreen screen) {
		this.screen = screen;
	}

	public final void accept(Object value) {
		// Title and query are read when this runs, so the page fetched is the last one the screen
		// asked for.
		HttpFetcher fetcher = new HttpFetcher(HotelImageListScreen.getTitle(screen),
				HotelImageListScreen.getRequestQuery(screen), new ExceptionPrinter(this),
				new ImageListResultHandler(this), null);
		fetcher.setPaused(true);
		new Thread(fetcher).start();
	}

	static HotelImageListScreen getScreen(PageRequestCallback callback) {
		return callback.screen;
	}
}
