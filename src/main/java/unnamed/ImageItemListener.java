package unnamed;

/**
 * FIRE on the picture list opens the chosen picture, as the list's command does.
 */
final class ImageItemListener implements Action {
	private final PostActionScreen owner;

	ImageItemListener(PostActionScreen owner) {
		this.owner = owner;
	}

	public final void perform() {
		owner.handleOtherCommand(PostActionScreen.getSubmitCommand(owner));
	}
}
