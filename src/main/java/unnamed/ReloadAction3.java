package unnamed;

final class ReloadAction3 implements Action {
   private final TravelSearchScreen owner;
   ReloadAction3(TravelSearchScreen owner) {
      this.owner = owner;
   }

   public void perform() {
      // Sends the select command to the screen's own handler.
      owner.handleOtherCommand(TravelSearchScreen.getSelectCommand(this.owner));
   }
}
