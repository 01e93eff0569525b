package unnamed;

/**
 * Opens the selected room, as the room list's select command does.
 */
final class ReloadAction implements Action {

    private final RoomListScreen messages;

    ReloadAction(RoomListScreen menu) {
        super();
        this.messages = menu;
    }

    public final void perform() {
        this.messages.handleOtherCommand(RoomListScreen.getSelectCommand(this.messages));
    }
}
