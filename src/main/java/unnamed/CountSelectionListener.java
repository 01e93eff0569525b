package unnamed;

final class CountSelectionListener implements ResultCallback2 {

	CountSelectionListener(GuestFormScreen form, ListItemData item,
			EditableField field) {
		this.form = form;
		this.item = item;
		this.field = field;
	}

	/**
	 * Expects a decimal room count as text; null is ignored and other text throws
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
