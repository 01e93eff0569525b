package unnamed;

/**
 * Action that runs the editor's select command for the focused row.
 */
final class EhLoadAction implements Action {

	private final ItemEditor owner;

	EhLoadAction(ItemEditor itemEditor) {
		owner = itemEditor;
	}

	public final void perform() {
		owner.handleOtherCommand(ItemEditor.getSelectCommand(owner));
	}

}
