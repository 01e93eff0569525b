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
			ItemEditor.getHotelField(owner).setValue(
					ItemEditor.getLabels(owner)[0]);
			MainController.display.setCurrent(ItemEditor.getEditScreen(owner));
		} else {
			Hotel selected = (Hotel) arg0;
			ItemEditor.getHotelField(owner).setValue(selected.getName());
			// Choosing a different hotel moves the branch selection to that id and clears its
			// child and field.
			if (ItemEditor.getSelectedBranch(owner) != null
					&& ItemEditor.getSelectedBranch(owner).getId() != selected
							.getId()) {
				ItemEditor.getSelectedBranch(owner)
						.setId(selected.getId());
				ItemEditor.getSelectedBranch(owner)
						.setChild(null);
				ItemEditor.getBranchField(owner).setValue(
						ItemEditor.getLabels(owner)[0]);
			}
			MainController.display.setCurrent(ItemEditor.getEditScreen(owner));
		}
	}
}
