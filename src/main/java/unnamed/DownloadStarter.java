/*
 * Callback that starts a background search download for the screen it was built with. On accept it
 * ignores the value, builds an HttpFetcher from that screen's title and query, and runs it on a
 * new thread. The fetcher reports errors and replies through handlers that hold this starter.
 */
package unnamed;

final class DownloadStarter implements ResultCallback2 {

    private final SearchResultScreen owner;

    DownloadStarter(SearchResultScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void accept(Object value) {
        SearchResultErrorHandler onFail = new SearchResultErrorHandler(this);
        HttpFetcher fetcher = new HttpFetcher(SearchResultScreen.getTitle(owner),
                SearchResultScreen.getQuery(owner), onFail, new SearchResultReplyHandler(this), null);
        fetcher.setPaused(true);
        Thread thread = new Thread(fetcher);
        thread.start();
    }

    /**
     * Static accessor so the error and reply handlers, which hold only this starter, can reach its
     * screen.
     */
    static SearchResultScreen getOwner(DownloadStarter starter) {
        return starter.owner;
    }
}
