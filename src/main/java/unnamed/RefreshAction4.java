package unnamed;

final class RefreshAction4 implements Action {
   private final HotelMenuScreen owner;
   RefreshAction4(HotelMenuScreen owner) {
      this.owner = owner;
   }

   public void perform() {
      // Runs the owning screen's search.
      HotelMenuScreen.performSave(this.owner);
   }
}
