/*
 * Downloads the queued items on a background thread while a progress dialog is shown. For each
 * item with a key, it sets the cache's currentItem, advances the bar and fetches with the query
 * "code=<key>". Results go to ImageUtils and ImageLoadCallback, which both receive this thread.
 * Every exception is swallowed, so the cache callback is called with an empty string whether the
 * loop finished or threw.
 */
package unnamed;

import java.util.Vector;

final class ImageDownloadThread
        extends Thread {
	private final Vector items;
	private final ImageCache cache;

	ImageDownloadThread(ImageCache cache, Vector items) {
		this.cache = cache;
		this.items = items;
    }
	
    public final void run() {
        try {
            String title = "T\u1ea3i c\u1ea5u h\u00ecnh m\u1edbi..";
            DialogScreen dialog = new DialogScreen(title, 100, null, null);
            dialog.setDismissListener(new StringUtils(this));
            dialog.show();
            ImageUtils imageHandler = new ImageUtils(this);
            // each item advances the bar by half of its share before its download
            cache.maxProgress = 100
                / items.size();
            // Progress restarts for each run; with 3 items the share is 100/3 = 33, so the bar
            // reads 16 before the first fetch.
            cache.progressValue = 0;
            for (int i = 0; i < items.size(); i++) {
                cache.currentItem =
                        (KeyValuePair) items.elementAt(i);
                // Null entries and keyless items are skipped without moving the bar.
                if (cache.currentItem == null
                        || cache.currentItem.getKey() == null) {
                    continue;
                }
                cache.progressValue += cache.maxProgress
                    / 2;
                dialog.setProgress(cache.progressValue);
                HttpFetcher fetcher = new HttpFetcher(
                    new StringBuffer()
                            .append("code=")
                            .append(
                                cache.currentItem.getKey()).toString(),
                    imageHandler,
                    new ImageLoadCallback(this, dialog), 2);
                fetcher.fetchImage();
            }
            // Fills the bar whatever integer rounding left out of the shares.
            dialog.setProgress(100);
        } catch (Exception e) {}
        cache.callback.accept("");
        try {
            interrupt();
        } catch (Exception e) {}
    }

	static ImageCache getCache(ImageDownloadThread thread) {
		return thread.cache;
	}
}
