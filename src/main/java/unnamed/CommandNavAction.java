package unnamed;

final class CommandNavAction implements Action {
    private final SplitJobScreen owner;
    CommandNavAction(SplitJobScreen owner) {
      this.owner = owner;
   }

   public void perform() {
      // Forwards the view command so selection handling stays in SplitJobScreen.
      owner.handleOtherCommand(SplitJobScreen.getViewCommand(this.owner));
   }
}
