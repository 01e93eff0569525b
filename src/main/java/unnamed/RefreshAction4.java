package unnamed;

final class RefreshAction4 implements Action {
   private final TravelSearchScreen owner;
   RefreshAction4(TravelSearchScreen owner) {
      this.owner = owner;
   }

   public void perform() {
      // Runs the owning screen's search.
      TravelSearchScreen.performSearch(this.owner);
   }
}
