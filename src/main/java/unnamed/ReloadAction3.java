package unnamed;

final class ReloadAction3 implements Action {
   private final HotelMenuScreen owner;
   ReloadAction3(HotelMenuScreen owner) {
      this.owner = owner;
   }

   public void perform() {
      // Sends the select command to the screen's own handler.
      owner.handleOtherCommand(HotelMenuScreen.getSelectCommand(this.owner));
   }
}
