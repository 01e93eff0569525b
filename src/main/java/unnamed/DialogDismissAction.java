/*
 * Dismisses the dialog it was built with whenever the action is performed.
 */
package unnamed;

final class DialogDismissAction implements Action {
    private final DialogScreen owner;

    DialogDismissAction(DialogScreen dialog) {
        owner = dialog;
    }

    public final void perform() {
        owner.dismiss();
    }
}
