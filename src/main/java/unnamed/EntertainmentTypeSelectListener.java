/*
 * Turns a list selection index into the picker's selected Option and reports that option through
 * the picker's callback.
 */
package unnamed;

final class EntertainmentTypeSelectListener implements IntSelectListener
{
	private final EntertainmentTypePicker owner;

	EntertainmentTypeSelectListener(EntertainmentTypePicker owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onSelect(int selectedIndex)
	{
		// Index -1 clears the selection and reports null to the callback.
		if (selectedIndex == -1) {
			EntertainmentTypePicker.setSelected(this.owner, (Option) null);
			EntertainmentTypePicker.getCallback(this.owner).onComplete(
					EntertainmentTypePicker.getSelectedOption(this.owner));
		} else {
			Object selected;
			// An element that is null or not an Option leaves the selection unchanged and reports
			// nothing to the callback.
			if ((selected = EntertainmentTypePicker.getItems(this.owner)
					.elementAt(selectedIndex)) != null
					&& selected instanceof Option) {
				EntertainmentTypePicker.setSelected(this.owner, (Option) selected);
				EntertainmentTypePicker.getCallback(this.owner).onComplete(
						EntertainmentTypePicker.getSelectedOption(this.owner));
				return;
			}
		}
	}
}
