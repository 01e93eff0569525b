package unnamed;

import vsv.mobile.hotel.control.MainController;

/**
 * Puts the selected branch into the editor's field, or the default label when nothing was chosen.
 */
final class EhGroupSelectHandler implements Callback {

	private final ItemEditor owner;

	EhGroupSelectHandler(ItemEditor itemEditor) {
		owner = itemEditor;
	}

	public final void onComplete(Object arg0) {
		// A null result means the choice was cancelled, so the field shows labels[0].
		if (arg0 == null) {
			ItemEditor.getBranchItem(owner).setText(
					ItemEditor.getLabels(owner)[0]);
			MainController.display.setCurrent(ItemEditor.getForm(owner));
		} else {
			NamedItem selected = (NamedItem) arg0;
			ItemEditor.getBranchItem(owner).setText(selected.getLabel());
			MainController.display.setCurrent(ItemEditor.getForm(owner));
		}
	}
}
