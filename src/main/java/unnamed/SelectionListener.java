package unnamed;

final class SelectionListener implements ResultCallback2 {

	SelectionListener(GuestFormScreen formscreen, ListItemData listitemdata,
			EditableField editablefield) {
		form = formscreen;
		list = listitemdata;
		callback = editablefield;
	}

	/**
	 * The result must be the decimal text of an index; non-numeric text throws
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
