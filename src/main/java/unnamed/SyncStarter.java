package unnamed;

/**
 * If the rooms are already parsed, the list is shown directly. Otherwise they are fetched over HTTP
 * first.
 */
final class SyncStarter implements ResultCallback2 {

    private final Messages messages;

    SyncStarter(Messages menu) {
        super();
        this.messages = menu;
    }

    public final void accept(Object obj) {
        if (Messages.rows != null) {
            this.messages.buildUi();
        } else {
            ApErrorHandler handler = new ApErrorHandler(this);
            HttpFetcher loader = new HttpFetcher(
                Messages.getTitle(this.messages),
                Messages.getQuery(this.messages),
                handler,
                new ApResultHandler(this),
                null);
            loader.setPaused(true);
            new Thread(loader).start();
        }
    }

    static Messages getOwner(SyncStarter starter) {
        return starter.messages;
    }
}
