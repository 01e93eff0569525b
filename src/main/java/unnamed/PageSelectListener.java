package unnamed;

/**
 * Loads the page chosen in the picture list's page row.
 */
final class PageSelectListener implements Action {
	private final PostActionScreen owner;

	PageSelectListener(PostActionScreen owner) {
		this.owner = owner;
	}

	public final void perform() {
		PostActionScreen.reloadPage(owner, PostActionScreen.getPageChooser(owner).getSelectedIndex());
	}
}
