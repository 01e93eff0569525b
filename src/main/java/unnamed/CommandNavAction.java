package unnamed;

final class CommandNavAction implements Action {
    private final BookedRoomsScreen owner;
    CommandNavAction(BookedRoomsScreen owner) {
      this.owner = owner;
   }

   public void perform() {
      // Forwards the view command so selection handling stays in BookedRoomsScreen.
      owner.handleOtherCommand(BookedRoomsScreen.getViewCommand(this.owner));
   }
}
