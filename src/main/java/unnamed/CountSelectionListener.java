package unnamed;

final class CountSelectionListener implements ResultCallback2 {

	CountSelectionListener(GuestFormScreen formscreen, ListItemData listitemdata,
			EditableField editablefield) {
		form = formscreen;
		list = listitemdata;
		callback = editablefield;
	}

	/**
	 * Expects a decimal index as text; null is ignored and other text throws
	 * NumberFormatException.
	 */
	public final void accept(Object obj) {
		if (obj != null)
			GuestFormScreen.applySelection(form, list, Integer.parseInt(obj.toString()),
					callback);
	}

	private final GuestFormScreen form;

	private final ListItemData list;

	private final EditableField callback;
}
