package unnamed;

/**
 * Reruns the menu's current selection.
 */
final class RefreshAction implements Action {

    private final MainMenuScreen menu;

    RefreshAction(MainMenuScreen menu) {
        super();
        this.menu = menu;
    }

    public final void run() {
        MainMenuScreen.runSelection(this.menu);
    }
}
