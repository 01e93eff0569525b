package unnamed;

/**
 * Action that starts the editor's search.
 */
final class EhResetAction implements Action {

	private final ItemEditor owner;

	EhResetAction(ItemEditor itemEditor) {
		owner = itemEditor;
	}

	public final void perform() {
		ItemEditor.startSearch(owner);
	}

}
