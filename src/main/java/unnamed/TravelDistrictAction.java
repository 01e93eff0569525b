/*
 * Fire action for the district combo box. It passes the owner's select command to
 * handleOtherCommand, which then acts on the focused item.
 */
package unnamed;

final class TravelDistrictAction implements Action {
   private final TravelSearchScreen owner;
   TravelDistrictAction(TravelSearchScreen owner) {
      this.owner = owner;
   }

   public void perform() {
      owner.handleOtherCommand(TravelSearchScreen.getSelectCommand(this.owner));
   }
}
