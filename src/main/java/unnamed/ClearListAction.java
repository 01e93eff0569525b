package unnamed;

final class ClearListAction implements ResultCallback2 {

   private final ItemListScreen owner;


   ClearListAction(ItemListScreen owner) {
      this.owner = owner;
   }

   /**
    * The result becomes the new filter, and the owner's current items are dropped from its
    * selection before reloading.
    */
   public final void accept(Object result) {
      ItemListScreen.setFilter(this.owner, result.toString());

      for (int i = 0; i < ItemListScreen.getItems(this.owner).size(); ++i) {
         ItemListScreen.getSelectedItems(this.owner).removeElement(ItemListScreen.getItems(this.owner).elementAt(i));
      }

      this.owner.reload();
   }
}
