package unnamed;

import vsv.mobile.hotel.control.MainController;

final class SplitJobSelectAction implements Action {
   private final SplitJobScreen owner;
   SplitJobSelectAction(SplitJobScreen owner) {
      this.owner = owner;
   }
   public void perform() {
      // The selected news index is reset before the chosen page is loaded.
      MainController.selectedResultIndex = 0;
      MainController.selectedResultPage = SplitJobScreen.getPageChoice(this.owner).getSelectedIndex();
      // loadPage does nothing if the chosen page is already the current one.
      SplitJobScreen.loadPageFor(this.owner, MainController.selectedResultPage);
   }

}
