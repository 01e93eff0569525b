package unnamed;

import vsv.mobile.hotel.control.MainController;

/**
 * Puts the selected hotel into the editor's field, or the default label when nothing was chosen.
 */
final class EhItemSelectHandler implements Callback {

	private final ItemEditor owner;

	EhItemSelectHandler(ItemEditor itemEditor) {
		owner = itemEditor;
	}

	public final void onComplete(Object arg0) {
		if (arg0 == null) {
			ItemEditor.getHotelItem(owner).setText(
					ItemEditor.getLabels(owner)[0]);
			MainController.display.setCurrent(ItemEditor.getForm(owner));
		} else {
			Province selected = (Province) arg0;
			ItemEditor.getHotelItem(owner).setText(selected.getName());
			// Choosing a different hotel moves the branch selection to that id and clears its
			// child and field.
			if (ItemEditor.getBranchPicker(owner) != null
					&& ItemEditor.getBranchPicker(owner).getId() != selected
							.getId()) {
				ItemEditor.getBranchPicker(owner)
						.setId(selected.getId());
				ItemEditor.getBranchPicker(owner)
						.clearSelection(null);
				ItemEditor.getBranchItem(owner).setText(
						ItemEditor.getLabels(owner)[0]);
			}
			MainController.display.setCurrent(ItemEditor.getForm(owner));
		}
	}
}
