package unnamed;

import java.util.Vector;

/**
 * Fetches each item in turn while showing a progress dialog, then always calls the cache callback.
 */
final class ImageDownloadThread
        extends Thread {
	private final Vector items;
	private final ImageCache loader;

	ImageDownloadThread(ImageCache cache, Vector items) {
		loader = cache;
		this.items = items;
    }
	
    public final void run() {
        try {
            String title = "T\u1ea3i c\u1ea5u h\u00ecnh m\u1edbi..";
			final ImageCache imageCache = loader;
            DialogScreen dialog = new DialogScreen(title, 100, null, null);
            dialog.setDismissListener(new StringUtils(this));
            dialog.show();
            ImageUtils imageHandler = new ImageUtils(this);
            // each item advances the bar by half of its share before its download
            imageCache.maxProgress = 100
                / items.size();
            imageCache.progressValue = 0;
            for (int i = 0; i < items.size(); i++) {
                imageCache.currentItem =
                        (KeyValuePair) items.elementAt(i);
                if (imageCache.currentItem == null
                        || imageCache.currentItem.getKey() == null) {
                    continue;
                }
                imageCache.progressValue += imageCache.maxProgress
                    / 2;
                dialog.setProgress(imageCache.progressValue);
                HttpFetcher loader7 = new HttpFetcher(
                    new StringBuffer()
                            .append("code=")
                            .append(
                                imageCache.currentItem.getKey()).toString(),
                    imageHandler,
                    new ImageLoadCallback(this, dialog), 2);
                loader7.fetchImage();
            }
            dialog.setProgress(100);
        } catch (Exception e) {}
        loader.callback.accept("");
        try {
            interrupt();
        } catch (Exception e) {}
    }

	static ImageCache getLoader(ImageDownloadThread thread) {
		return thread.loader;
	}
}
