package unnamed;

import vsv.mobile.hotel.control.MainController;

/**
 * Stores the page picked in the selector as the split-job page and requests it.
 */
final class SplitJobResetHandler implements Action {

    private final SearchResultScreen owner;

    SplitJobResetHandler(SearchResultScreen SearchResultScreen) {
        this.owner = SearchResultScreen;
    }

    @Override
    public final void perform() {
        // The selected news index restarts at the top of the new page.
        MainController.selectedResultIndex = 0;
        MainController.selectedResultPage = SearchResultScreen.getPageSelector(owner).getSelectedIndex();
        SearchResultScreen.setRequestPage(owner, MainController.selectedResultPage);
    }

}
