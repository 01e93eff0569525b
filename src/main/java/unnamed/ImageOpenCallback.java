package unnamed;

/**
 * Once the banner images are loaded, downloads the picture chosen in the picture list and opens
 * it in the viewer.
 */
final class ImageOpenCallback implements ResultCallback2 {
	private final PostActionScreen screen;

	private final int index;

	ImageOpenCallback(PostActionScreen screen, int index) {
		this.screen = screen;
		this.index = index;
	}

	public final void accept(Object value) {
		String title = PostActionScreen.setTitle(screen,
				PostActionScreen.getLabels(screen)[6] + PostActionScreen.getNames(screen)[index] + "..");
		String query = PostActionScreen.updateRequestQuery(screen, "newPostID="
				+ PostDetailForm.getPostId() + "&image=" + PostActionScreen.getNames(screen)[index]);
		HttpFetcher fetcher = new HttpFetcher(title, query, new ExceptionNotifier(this),
				new ImageLoadedHandler(this), PostActionScreen.getForm(screen), 1);
		fetcher.setPaused(true);
		new Thread(fetcher).start();
	}

	static PostActionScreen getPostScreen(ImageOpenCallback callback) {
		return callback.screen;
	}

	static int getCurrentIndex(ImageOpenCallback callback) {
		return callback.index;
	}
}
