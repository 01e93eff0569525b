/*
 * Parses a non-null reply into the menu's keys and rebuilds its form; a null reply leaves the menu
 * as it was.
 */
package unnamed;

final class HelpPageListHandler implements ResultCallback2 {

    private final SectionMenuScreen menu;

    HelpPageListHandler(SectionMenuScreen menu) {
        super();
        this.menu = menu;
    }

    public final void accept(Object obj) {
        if (obj != null) {
            SectionMenuScreen.parseKeys(this.menu, obj.toString());
            this.menu.buildForm();
        }
    }
}
