/*
 * Handles the search reply: parses the text into the screen owned by the DownloadStarter, then
 * asks that screen to build its view.
 */
package unnamed;

final class SearchResultReplyHandler
        implements ResultCallback2 {

    private final DownloadStarter owner;

    SearchResultReplyHandler(DownloadStarter owner) {
        this.owner = owner;
    }

    public final void accept(Object result) {
        SearchResultScreen.parseResults(DownloadStarter.getOwner(
                owner), result.toString());
        DownloadStarter.getOwner(owner).buildView();
    }
}
