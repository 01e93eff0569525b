/*
 * Ignores the result and reloads the icon of the section menu given at construction.
 */
package unnamed;

final class ResultAction implements ResultCallback2 {

    private final SectionMenuScreen menu;

    ResultAction(SectionMenuScreen menu) {
        super();
        this.menu = menu;
    }

    public final void accept(Object obj) {
        SectionMenuScreen.reloadIcon(this.menu);
    }
}
