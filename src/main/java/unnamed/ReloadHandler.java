package unnamed;

/**
 * Forwards to the owner's view command handling.
 */
final class ReloadHandler implements Action {

    private final SearchResultScreen owner;

    ReloadHandler(SearchResultScreen SearchResultScreen) {
        this.owner = SearchResultScreen;
    }

    @Override
    public final void perform() {
        owner.handleOtherCommand(SearchResultScreen.getViewCommand(owner));
    }

}
