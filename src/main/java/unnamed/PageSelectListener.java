package unnamed;

/**
 * Loads the page chosen in the picture list's page row.
 */
final class PageSelectListener implements Action {
	private final HotelImageListScreen owner;

	PageSelectListener(HotelImageListScreen owner) {
		this.owner = owner;
	}

	public final void perform() {
		// Passes the chooser's current index to reloadPage unchanged.
		HotelImageListScreen.reloadPage(owner, HotelImageListScreen.getPageChooser(owner).getSelectedIndex());
	}
}
