/*
 * Cancels a running fetch by flagging it cancelled first, then closing its streams.
 */
package unnamed;

final class LoadTaskAction implements Action {
    private final HttpFetcher task;

    LoadTaskAction(HttpFetcher fetcher) {
        task = fetcher;
    }

    public final void perform() {
        HttpFetcher.markCancelled(task, true);
        task.closeStreams();
    }
}
