package unnamed;

final class ReloadCallback implements Action {
    private final HttpFetcher dialog;

    ReloadCallback(HttpFetcher dialog) {
        this.dialog = dialog;
    }

    /**
     * The cancel flag is set before the reader is closed, so it is already true when the close
     * ends the read.
     */
    public final void perform() {
        HttpFetcher.markCancelled(this.dialog, true);
        HttpFetcher.closeReader(this.dialog);
    }
}
