/*
 * Fire action for the search button. It runs the screen's private search through the static
 * performSearch accessor.
 */
package unnamed;

final class TravelSearchAction implements Action {
   private final TravelSearchScreen owner;
   TravelSearchAction(TravelSearchScreen owner) {
      this.owner = owner;
   }

   public void perform() {
      // Runs the owning screen's search.
      TravelSearchScreen.performSearch(this.owner);
   }
}
