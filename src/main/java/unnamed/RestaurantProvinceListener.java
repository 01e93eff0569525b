package unnamed;

import vsv.mobile.hotel.control.MainController;

/**
 * Puts the selected province into the form's field, or the default label when nothing was chosen.
 */
final class RestaurantProvinceListener implements Callback {

	private final RestaurantSearchScreen owner;

	RestaurantProvinceListener(RestaurantSearchScreen screen) {
		owner = screen;
	}

	public final void onComplete(Object result) {
		// A cancel resets only the province field. The district picker and the district field keep
		// their values.
		if (result == null) {
			RestaurantSearchScreen.getProvinceItem(owner).setText(
					RestaurantSearchScreen.getLabels(owner)[0]);
			MainController.display.setCurrent(RestaurantSearchScreen.getForm(owner));
		} else {
			// The cast requires a Province. Picking the same province again keeps the chosen
			// district.
			Province selected = (Province) result;
			RestaurantSearchScreen.getProvinceItem(owner).setText(selected.getName());
			// Choosing a different province moves the district picker to that id and clears its
			// selection and field.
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
