package unnamed;

/**
 * Action that runs the editor's select command for the focused row.
 */
final class EhRefreshAction implements Action {

	private final ItemEditor owner;

	EhRefreshAction(ItemEditor itemEditor) {
		owner = itemEditor;
	}

	public final void perform() {
		owner.handleOtherCommand(ItemEditor.getSelectCommand(owner));
	}

}
