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

    public final void perform() {
        MainMenuScreen.runSelection(this.menu);
    }
}
