package unnamed;

/**
 * If the loading value is already set, the message is shown directly. Otherwise it is fetched over
 * HTTP first.
 */
final class SyncStarter implements ResultCallback2 {

    private final Messages messages;

    SyncStarter(Messages menu) {
        super();
        this.messages = menu;
    }

    public final void accept(Object obj) {
        if (Messages.loading != null) {
            this.messages.showMessage();
        } else {
            ApErrorHandler handler = new ApErrorHandler(this);
            HttpFetcher loader = new HttpFetcher(
                Messages.getUrl(this.messages),
                Messages.getQuery(this.messages),
                handler,
                new ApResultHandler(this),
                null);
            loader.setPaused(true);
            new Thread(loader).start();
        }
    }
}
