/*
 * Firing this action runs the owning SearchResultScreen's handleOtherCommand with its view
 * command, the same path as choosing that command.
 */
package unnamed;

final class SearchResultViewAction implements Action {

    private final SearchResultScreen owner;

    SearchResultViewAction(SearchResultScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void perform() {
        owner.handleOtherCommand(SearchResultScreen.getViewCommand(owner));
    }

}
