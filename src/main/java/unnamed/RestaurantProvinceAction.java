package unnamed;

/**
 * Action that runs the search form's select command for the focused row.
 */
final class RestaurantProvinceAction implements Action {

	private final RestaurantSearchScreen owner;

	RestaurantProvinceAction(RestaurantSearchScreen screen) {
		owner = screen;
	}

	/**
	 * handleOtherCommand acts on whichever item currently has focus in the form.
	 */
	public final void perform() {
		owner.handleOtherCommand(RestaurantSearchScreen.getSelectCommand(owner));
	}

}
