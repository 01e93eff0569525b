package unnamed;

/**
 * Maps a picker index back to a Province and reports it to the owner's Callback.
 */
final class ProvinceSelectListener implements IntSelectListener
{
	private final ProvincePicker owner;

	ProvinceSelectListener(ProvincePicker owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onSelect(int selectedIndex)
	{
		// -1 means no choice. The selection is cleared and the Callback receives null.
		if (selectedIndex == -1) {
			ProvincePicker.setSelected(this.owner, null);
			ProvincePicker.getListener(this.owner).onComplete(
					ProvincePicker.getSelection(this.owner));
		} else {
			Object item;
			// Reads from the shared static list; indexes holding something other than a Province fire
			// no callback at all.
			if ((item = ProvincePicker.provinces.elementAt(selectedIndex)) != null
					&& item instanceof Province) {
				ProvincePicker.setSelected(this.owner, (Province) item);
				ProvincePicker.getListener(this.owner).onComplete(
						ProvincePicker.getSelection(this.owner));
				return;
			}
		}
	}
}
