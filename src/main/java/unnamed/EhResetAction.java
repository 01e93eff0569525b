package unnamed;

/**
 * Action that resets the editor's fields.
 */
final class EhResetAction implements Action {

	private final ItemEditor owner;

	EhResetAction(ItemEditor itemEditor) {
		owner = itemEditor;
	}

	public final void perform() {
		ItemEditor.resetFields(owner);
	}

}
