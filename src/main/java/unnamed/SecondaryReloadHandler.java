package unnamed;

/**
 * Forwards to the owner's help command handling.
 */
final class SecondaryReloadHandler implements Action {

    private final SearchResultScreen owner;

    SecondaryReloadHandler(SearchResultScreen SearchResultScreen) {
        this.owner = SearchResultScreen;
    }

    @Override
    public final void perform() {
        owner.handleOtherCommand(SearchResultScreen.getSelectCommand(owner));
    }

}
