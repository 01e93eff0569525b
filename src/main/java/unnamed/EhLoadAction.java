package unnamed;

/**
 * Action that reloads the editor's items with its current load type.
 */
final class EhLoadAction implements Action {

	private final ItemEditor owner;

	EhLoadAction(ItemEditor itemEditor) {
		owner = itemEditor;
	}

	public final void perform() {
		owner.loadItems(ItemEditor.getLoadType(owner));
	}

}
