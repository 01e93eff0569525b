package unnamed;

/**
 * Reloads the messages using the session stored on the same Messages object.
 */
final class ReloadAction implements Action {

    private final Messages messages;

    ReloadAction(Messages menu) {
        super();
        this.messages = menu;
    }

    public final void perform() {
        this.messages.reload(Messages.getSession(this.messages));
    }
}
