package unnamed;

/**
 * Action that starts the search form's search.
 */
final class RestaurantSearchAction implements Action {

	private final RestaurantSearchScreen owner;

	RestaurantSearchAction(RestaurantSearchScreen screen) {
		owner = screen;
	}

	/**
	 * Takes the same path as searchCommand in handleOtherCommand.
	 */
	public final void perform() {
		RestaurantSearchScreen.startSearch(owner);
	}

}
