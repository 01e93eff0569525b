package unnamed;

final class ClearListAction implements ResultCallback2 {

   private final ItemListScreen owner;


   ClearListAction(ItemListScreen owner) {
      this.owner = owner;
   }

   /**
    * The fetched types become the owner's items, less those already configured, before the
    * screen is built.
    */
   public final void accept(Object result) {
      ItemListScreen.parseItems(this.owner, result.toString());

      for (int i = 0; i < ItemListScreen.getInitialItems(this.owner).size(); ++i) {
         ItemListScreen.getItems(this.owner).removeElement(ItemListScreen.getInitialItems(this.owner).elementAt(i));
      }

      this.owner.buildScreen();
   }
}
