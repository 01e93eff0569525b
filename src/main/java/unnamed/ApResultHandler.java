package unnamed;

/**
 * Parses the room list reply, then builds the owning screen.
 */
final class ApResultHandler implements ResultCallback2 {

	private final SyncStarter owner;

	ApResultHandler(SyncStarter syncstarter) {
		owner = syncstarter;
	}

	public final void accept(Object arg0) {
		Messages.parseMessages(SyncStarter.getOwner(owner), arg0.toString());
		SyncStarter.getOwner(owner).buildUi();
	}

}
