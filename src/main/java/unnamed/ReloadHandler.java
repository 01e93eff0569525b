package unnamed;

/**
 * Forwards to the owner's view command handling.
 */
final class ReloadHandler implements Action {

    private final BookingListScreen owner;

    ReloadHandler(BookingListScreen BookingListScreen) {
        this.owner = BookingListScreen;
    }

    @Override
    public final void perform() {
        owner.handleOtherCommand(BookingListScreen.getViewCommand(owner));
    }

}
