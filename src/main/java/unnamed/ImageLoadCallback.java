/*
 * Handles the result of one image download for an ImageDownloadThread by working on that thread's
 * ImageCache. It advances the cache progress and shows it on a DialogScreen. On a non-null byte
 * array it stores the bytes for the current item, sets its image and removes it from the pending
 * vector.
 */
package unnamed;

final class ImageLoadCallback implements ResultCallback2 {
    private final ImageDownloadThread thread;
    private final DialogScreen dialog;

    ImageLoadCallback(ImageDownloadThread thread, DialogScreen dialog) {
        this.thread = thread;
        this.dialog = dialog;
    }

    public final void accept(Object result) {
        // Progress moves by half the maximum even when the result is null.
        ImageCache.addProgress(ImageDownloadThread.getCache(this.thread), ImageCache.getMaxProgress(ImageDownloadThread.getCache(this.thread)) / 2);
        this.dialog.setProgress(ImageCache.getProgress(ImageDownloadThread.getCache(this.thread)));
        if (result == null) {
            return;
        } else {
            ImageDownloadThread.getCache(this.thread).saveItem(ImageCache.getCurrentItem(ImageDownloadThread.getCache(this.thread)), (byte[]) result);
            ImageCache.setImageFor(ImageDownloadThread.getCache(this.thread), ImageCache.getCurrentItem(ImageDownloadThread.getCache(this.thread)), (byte[]) result);
            ImageCache.getPending(ImageDownloadThread.getCache(this.thread)).removeElement(ImageCache.getCurrentItem(ImageDownloadThread.getCache(this.thread)));
            // Cleared last because every earlier step looks the current item up.
            ImageCache.setCurrentItem(ImageDownloadThread.getCache(this.thread), null);
        }
    }
}
