package unnamed;

import vsv.mobile.hotel.control.MainController;

/**
 * Puts the selected branch into the editor's field, or the default label when nothing was chosen.
 */
final class EhGroupSelectHandler implements Callback {

	private final RestaurantSearchScreen owner;

	EhGroupSelectHandler(RestaurantSearchScreen itemEditor) {
		owner = itemEditor;
	}

	public final void onComplete(Object arg0) {
		// A null result means the choice was cancelled, so the field shows labels[0].
		if (arg0 == null) {
			RestaurantSearchScreen.getDistrictItem(owner).setText(
					RestaurantSearchScreen.getLabels(owner)[0]);
			MainController.display.setCurrent(RestaurantSearchScreen.getForm(owner));
		} else {
			NamedItem selected = (NamedItem) arg0;
			RestaurantSearchScreen.getDistrictItem(owner).setText(selected.getLabel());
			MainController.display.setCurrent(RestaurantSearchScreen.getForm(owner));
		}
	}
}
