/*
 * Lets a widget's fire action reuse SearchResultScreen.handleOtherCommand by passing the screen's
 * own select command, so both inputs follow one path.
 */
package unnamed;

/**
 * Forwards to the owner's select command handling.
 */
final class SearchResultSelectAction implements Action {

    private final SearchResultScreen owner;

    SearchResultSelectAction(SearchResultScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void perform() {
        owner.handleOtherCommand(SearchResultScreen.getSelectCommand(owner));
    }

}
