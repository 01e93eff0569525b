/*
 * Opens the room list for its RoomListScreen, passing itself to the fetch handlers so they can
 * reach the screen through getOwner.
 */
package unnamed;

/**
 * If the rooms are already parsed, the list is shown directly. Otherwise they are fetched over HTTP
 * first.
 */
final class RoomListRequestHandler implements ResultCallback2 {

    private final RoomListScreen screen;

    RoomListRequestHandler(RoomListScreen screen) {
        super();
        this.screen = screen;
    }

    public final void accept(Object obj) {
        // rows is static, so rooms parsed once skip the fetch for every later screen.
        if (RoomListScreen.rows != null) {
            this.screen.buildUi();
        } else {
            RoomListErrorHandler handler = new RoomListErrorHandler(this);
            HttpFetcher loader = new HttpFetcher(
                RoomListScreen.getTitle(this.screen),
                RoomListScreen.getQuery(this.screen),
                handler,
                new RoomListResultHandler(this),
                null);
            loader.setPaused(true);
            // The fetch runs on its own thread, so accept returns at once.
            new Thread(loader).start();
        }
    }

    static RoomListScreen getOwner(RoomListRequestHandler starter) {
        return starter.screen;
    }
}
