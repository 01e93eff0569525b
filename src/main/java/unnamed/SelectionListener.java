package unnamed;

final class SelectionListener implements ResultCallback2 {

	SelectionListener(GuestFormScreen form, ListItemData item,
			EditableField field) {
		this.form = form;
		this.item = item;
		this.field = field;
	}

	/**
	 * The result must be the decimal text of a room count; non-numeric text throws
	 * NumberFormatException.
	 */
	public final void accept(Object obj) {
		if (obj != null)
			GuestFormScreen.applySelection(form, item, Integer.parseInt(obj.toString()),
					field);
	}

	private final GuestFormScreen form;

	private final ListItemData item;

	private final EditableField field;
}
