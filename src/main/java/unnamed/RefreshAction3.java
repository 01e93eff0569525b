package unnamed;

/**
 * Dismisses its dialog when the key action fires.
 */
final class RefreshAction3 implements Action {
    private final DialogScreen owner;

    RefreshAction3(DialogScreen dialog) {
        owner = dialog;
    }

    public final void perform() {
        owner.dismiss();
    }
}
