package unnamed;

import vsv.mobile.hotel.control.MainController;

/**
 * Puts the selected district into the form's field, or the default label when nothing was chosen.
 */
final class RestaurantDistrictListener implements Callback {

	private final RestaurantSearchScreen owner;

	RestaurantDistrictListener(RestaurantSearchScreen screen) {
		owner = screen;
	}

	public final void onComplete(Object result) {
		// A null result means the choice was cancelled, so the field shows labels[0].
		if (result == null) {
			RestaurantSearchScreen.getDistrictItem(owner).setText(
					RestaurantSearchScreen.getLabels(owner)[0]);
			MainController.display.setCurrent(RestaurantSearchScreen.getForm(owner));
		} else {
			// A non-null result must be a NamedItem, or this cast throws. Both branches return to
			// the form.
			NamedItem selected = (NamedItem) result;
			RestaurantSearchScreen.getDistrictItem(owner).setText(selected.getLabel());
			MainController.display.setCurrent(RestaurantSearchScreen.getForm(owner));
		}
	}
}
