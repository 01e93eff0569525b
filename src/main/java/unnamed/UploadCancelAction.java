/*
 * Cancels an upload by first marking the HttpFetcher as cancelled, then closing its reader.
 */
package unnamed;

final class UploadCancelAction implements Action {
    private final HttpFetcher fetcher;

    UploadCancelAction(HttpFetcher fetcher) {
        this.fetcher = fetcher;
    }

    public final void perform() {
        HttpFetcher.markCancelled(this.fetcher, true);
        HttpFetcher.closeReader(this.fetcher);
    }
}
