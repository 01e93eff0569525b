package unnamed;

/**
 * Opens the selected room, as the room list's select command does.
 */
final class RoomListAction implements Action {

    private final RoomListScreen screen;

    RoomListAction(RoomListScreen screen) {
        super();
        this.screen = screen;
    }

    /**
     * handleOtherCommand compares by identity, so this must be the screen's own selectCommand
     * instance.
     */
    public final void perform() {
        this.screen.handleOtherCommand(RoomListScreen.getSelectCommand(this.screen));
    }
}
