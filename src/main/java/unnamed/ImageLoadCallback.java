package unnamed;

final class ImageLoadCallback implements ResultCallback2 {
    private final ImageDownloadThread thread;
    private final DialogScreen dialog;

    ImageLoadCallback(ImageDownloadThread thread, DialogScreen dialog) {
        this.thread = thread;
        this.dialog = dialog;
    }

    /**
     * Advances progress by half the maximum before the result is checked, so a null result still
     * counts.
     */
    public final void accept(Object result) {
        ImageCache.addProgress(ImageDownloadThread.getLoader(this.thread), ImageCache.getMaxProgress(ImageDownloadThread.getLoader(this.thread)) / 2);
        this.dialog.setProgress(ImageCache.getProgress(ImageDownloadThread.getLoader(this.thread)));
        if (result == null) {
            return;
        } else {
            // Saves the bytes, caches the image, removes the item from pending, then clears the
            // current item; clearing comes last because every earlier step reads the current item.
            ImageDownloadThread.getLoader(this.thread).saveItem(ImageCache.getCurrentItem(ImageDownloadThread.getLoader(this.thread)), (byte[]) result);
            ImageCache.setImageFor(ImageDownloadThread.getLoader(this.thread), ImageCache.getCurrentItem(ImageDownloadThread.getLoader(this.thread)), (byte[]) result);
            ImageCache.getPending(ImageDownloadThread.getLoader(this.thread)).removeElement(ImageCache.getCurrentItem(ImageDownloadThread.getLoader(this.thread)));
            ImageCache.setCurrentItem(ImageDownloadThread.getLoader(this.thread), null);
        }
    }
}
