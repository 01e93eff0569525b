package unnamed;

/**
 * Action that starts the editor's search.
 */
final class EhResetAction implements Action {

	private final RestaurantSearchScreen owner;

	EhResetAction(RestaurantSearchScreen itemEditor) {
		owner = itemEditor;
	}

	public final void perform() {
		RestaurantSearchScreen.startSearch(owner);
	}

}
