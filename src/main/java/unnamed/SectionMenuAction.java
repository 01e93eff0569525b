/*
 * When fired, this action runs the menu's current selection through
 * SectionMenuScreen.runSelection.
 */
package unnamed;

final class SectionMenuAction implements Action {

    private final SectionMenuScreen menu;

    SectionMenuAction(SectionMenuScreen menu) {
        super();
        this.menu = menu;
    }

    public final void perform() {
        SectionMenuScreen.runSelection(this.menu);
    }
}
