package unnamed;

/**
 * A null result leaves the menu unchanged.
 */
final class SettingsValueHandler implements ResultCallback2 {

    private final MainMenuScreen menu;

    SettingsValueHandler(MainMenuScreen menu) {
        super();
        this.menu = menu;
    }

    public final void accept(Object obj) {
        if (obj != null) {
            MainMenuScreen.parseKeys(this.menu, obj.toString());
            this.menu.buildForm();
        }
    }
}
