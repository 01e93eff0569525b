package unnamed;

/**
 * FIRE on the picture list opens the chosen picture, as the list's command does.
 */
final class ImageItemListener implements Action {
	private final HotelImageListScreen owner;

	ImageItemListener(HotelImageListScreen owner) {
		this.owner = owner;
	}

	public final void perform() {
		// Goes through the view command's own path, so FIRE and the command act the same.
		owner.handleOtherCommand(HotelImageListScreen.getViewCommand(owner));
	}
}
