package unnamed;

/**
 * Any result, including null, reloads the menu icon.
 */
final class ResultAction implements ResultCallback2 {

    private final MainMenuScreen menu;

    ResultAction(MainMenuScreen menu) {
        super();
        this.menu = menu;
    }

    public final void accept(Object obj) {
        MainMenuScreen.reloadIcon(this.menu);
    }
}
