package unnamed;

import vsv.mobile.hotel.control.MainController;

/**
 * Loads the page picked in the owner's page choice and stores it as the shared selected page.
 */
final class BookedRoomsPageAction implements Action {
   private final BookedRoomsScreen owner;
   BookedRoomsPageAction(BookedRoomsScreen owner) {
      this.owner = owner;
   }
   public void perform() {
      // The selected result index is reset before the chosen page is loaded.
      MainController.selectedResultIndex = 0;
      MainController.selectedResultPage = BookedRoomsScreen.getPageChoice(this.owner).getSelectedIndex();
      // loadPage does nothing if the chosen page is already the current one.
      BookedRoomsScreen.loadPageFor(this.owner, MainController.selectedResultPage);
   }

}
