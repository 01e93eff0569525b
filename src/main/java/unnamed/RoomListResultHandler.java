package unnamed;

/**
 * Parses the room list reply, then builds the owning screen.
 */
final class RoomListResultHandler implements ResultCallback2 {

	private final RoomListRequestHandler owner;

	RoomListResultHandler(RoomListRequestHandler handler) {
		owner = handler;
	}

	public final void accept(Object result) {
		// Parsing must come first, because buildUi reads rows.length and would fail on null rows.
		RoomListScreen.parseRooms(RoomListRequestHandler.getOwner(owner), result.toString());
		RoomListRequestHandler.getOwner(owner).buildUi();
	}

}
