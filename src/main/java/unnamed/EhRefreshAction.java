package unnamed;

/**
 * Action that runs the editor's select command for the focused row.
 */
final class EhRefreshAction implements Action {

	private final RestaurantSearchScreen owner;

	EhRefreshAction(RestaurantSearchScreen itemEditor) {
		owner = itemEditor;
	}

	public final void perform() {
		owner.handleOtherCommand(RestaurantSearchScreen.getSelectCommand(owner));
	}

}
