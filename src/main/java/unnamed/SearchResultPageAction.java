package unnamed;

import vsv.mobile.hotel.control.MainController;

/**
 * Stores the page picked in the selector as the result page and requests it.
 */
final class SearchResultPageAction implements Action {

    private final SearchResultScreen owner;

    SearchResultPageAction(SearchResultScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void perform() {
        // The selected result index restarts at the top of the new page.
        MainController.selectedResultIndex = 0;
        // The selector index is zero-based and is sent as the i parameter, e.g. label "2 / 3" is
        // index 1.
        MainController.selectedResultPage = SearchResultScreen.getPageSelector(owner).getSelectedIndex();
        // Picking the page already shown sends no request, since requestPage skips an unchanged
        // index.
        SearchResultScreen.setRequestPage(owner, MainController.selectedResultPage);
    }

}
