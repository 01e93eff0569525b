package unnamed;

/**
 * Action that runs the search form's select command for the focused row.
 */
final class RestaurantDistrictAction implements Action {

	private final RestaurantSearchScreen owner;

	RestaurantDistrictAction(RestaurantSearchScreen screen) {
		owner = screen;
	}

	/**
	 * handleOtherCommand acts on whichever item currently has focus in the form.
	 */
	public final void perform() {
		owner.handleOtherCommand(RestaurantSearchScreen.getSelectCommand(owner));
	}

}
