package unnamed;

/**
 * Parses the room list reply, then builds the owning screen.
 */
final class ApResultHandler implements ResultCallback2 {

	private final RoomListRequestHandler owner;

	ApResultHandler(RoomListRequestHandler syncstarter) {
		owner = syncstarter;
	}

	public final void accept(Object arg0) {
		RoomListScreen.parseRooms(RoomListRequestHandler.getOwner(owner), arg0.toString());
		RoomListRequestHandler.getOwner(owner).buildUi();
	}

}
