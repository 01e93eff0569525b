package unnamed;

/**
 * Reruns the menu's current selection.
 */
final class RefreshAction implements Action {

    private final SectionMenuScreen menu;

    RefreshAction(SectionMenuScreen menu) {
        super();
        this.menu = menu;
    }

    public final void perform() {
        SectionMenuScreen.runSelection(this.menu);
    }
}
