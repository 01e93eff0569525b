package unnamed;

final class RefreshAction4 implements Action {
   private final HotelMenuScreen owner;
   RefreshAction4(HotelMenuScreen owner) {
      this.owner = owner;
   }

   public void perform() {
      // Reloads the owning menu screen.
      HotelMenuScreen.refresh(this.owner);
   }
}
