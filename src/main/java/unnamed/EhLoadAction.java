package unnamed;

/**
 * Action that runs the editor's select command for the focused row.
 */
final class EhLoadAction implements Action {

	private final RestaurantSearchScreen owner;

	EhLoadAction(RestaurantSearchScreen itemEditor) {
		owner = itemEditor;
	}

	public final void perform() {
		owner.handleOtherCommand(RestaurantSearchScreen.getSelectCommand(owner));
	}

}
