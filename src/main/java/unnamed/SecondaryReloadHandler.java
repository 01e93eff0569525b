package unnamed;

/**
 * Forwards to the owner's help command handling.
 */
final class SecondaryReloadHandler implements Action {

    private final BookingListScreen owner;

    SecondaryReloadHandler(BookingListScreen BookingListScreen) {
        this.owner = BookingListScreen;
    }

    @Override
    public final void perform() {
        owner.handleOtherCommand(BookingListScreen.getHelpCommand(owner));
    }

}
