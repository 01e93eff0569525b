/*
 * Turns a list selection index into the picker's selected hotel type and reports that selection to
 * the picker's callback.
 */
package unnamed;

final class HotelTypeSelectListener implements IntSelectListener
{
	private final HotelTypePicker owner;

	HotelTypeSelectListener(HotelTypePicker owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onSelect(int selectedIndex)
	{
		// Index -1 clears the selection and reports null to the callback.
		if (selectedIndex == -1) {
			HotelTypePicker.setSelected(this.owner, (NamedItem) null);
			HotelTypePicker.getCallback(this.owner).onComplete(
					HotelTypePicker.getSelectedItem(this.owner));
		} else {
			Object selected;
			// An element that is null or not a NamedItem leaves the selection unchanged and fires
			// no callback.
			if ((selected = HotelTypePicker.getTypes(this.owner)
					.elementAt(selectedIndex)) != null
					&& selected instanceof NamedItem) {
				HotelTypePicker.setSelected(this.owner, (NamedItem) selected);
				HotelTypePicker.getCallback(this.owner).onComplete(
						HotelTypePicker.getSelectedItem(this.owner));
				return;
			}
		}
	}
}
