package unnamed;

final class ListSelectCallback implements IntSelectListener
{
	private final RoomPicker owner;

	ListSelectCallback(RoomPicker owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onSelect(int selectedIndex)
	{
		if (selectedIndex == -1) {
			RoomPicker.setSelected(this.owner, null);
			RoomPicker.getListener(this.owner).onComplete(
					RoomPicker.getSelection(this.owner));
		} else {
			Object item;
			// Reads from the shared static list; indexes holding something other than a Province fire
			// no callback at all.
			if ((item = RoomPicker.loadedItems.elementAt(selectedIndex)) != null
					&& item instanceof Province) {
				RoomPicker.setSelected(this.owner, (Province) item);
				RoomPicker.getListener(this.owner).onComplete(
						RoomPicker.getSelection(this.owner));
				return;
			}
		}
	}
}
