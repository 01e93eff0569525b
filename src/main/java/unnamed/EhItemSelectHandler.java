package unnamed;

import vsv.mobile.hotel.control.MainController;

/**
 * Puts the selected hotel into the editor's field, or the default label when nothing was chosen.
 */
final class EhItemSelectHandler implements Callback {

	private final RestaurantSearchScreen owner;

	EhItemSelectHandler(RestaurantSearchScreen itemEditor) {
		owner = itemEditor;
	}

	public final void onComplete(Object arg0) {
		if (arg0 == null) {
			RestaurantSearchScreen.getProvinceItem(owner).setText(
					RestaurantSearchScreen.getLabels(owner)[0]);
			MainController.display.setCurrent(RestaurantSearchScreen.getForm(owner));
		} else {
			Province selected = (Province) arg0;
			RestaurantSearchScreen.getProvinceItem(owner).setText(selected.getName());
			// Choosing a different hotel moves the branch selection to that id and clears its
			// child and field.
			if (RestaurantSearchScreen.getDistrictPicker(owner) != null
					&& RestaurantSearchScreen.getDistrictPicker(owner).getProvinceId() != selected
							.getId()) {
				RestaurantSearchScreen.getDistrictPicker(owner)
						.setProvinceId(selected.getId());
				RestaurantSearchScreen.getDistrictPicker(owner)
						.clearSelection(null);
				RestaurantSearchScreen.getDistrictItem(owner).setText(
						RestaurantSearchScreen.getLabels(owner)[0]);
			}
			MainController.display.setCurrent(RestaurantSearchScreen.getForm(owner));
		}
	}
}
