package unnamed;

final class EntertainmentTypeListHandler implements ResultCallback2 {

   private final EntertainmentTypeListScreen owner;


   EntertainmentTypeListHandler(EntertainmentTypeListScreen owner) {
      this.owner = owner;
   }

   /**
    * The fetched types become the owner's items, less those already configured, before the
    * screen is built.
    */
   public final void accept(Object result) {
      // parseItems replaces the owner's items vector, so the removals below run on the fresh list.
      EntertainmentTypeListScreen.parseItems(this.owner, result.toString());

      // initialItems must be non-null here. Each removeElement drops only the first element equal
      // to that initial item.
      for (int i = 0; i < EntertainmentTypeListScreen.getInitialItems(this.owner).size(); ++i) {
         EntertainmentTypeListScreen.getItems(this.owner).removeElement(EntertainmentTypeListScreen.getInitialItems(this.owner).elementAt(i));
      }

      this.owner.buildScreen();
   }
}
