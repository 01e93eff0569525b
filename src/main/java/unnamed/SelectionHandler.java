package unnamed;

final class SelectionHandler implements IntSelectListener
{
	private final ItemListLoader owner;

	SelectionHandler(ItemListLoader owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onSelect(int selectedIndex)
	{
		if (selectedIndex == -1) {
			ItemListLoader.setSelected(this.owner, (Option) null);
			ItemListLoader.getCallback(this.owner).onComplete(
					ItemListLoader.getSelectedOption(this.owner));
		} else {
			Object selected;
			if ((selected = ItemListLoader.getItems(this.owner)
					.elementAt(selectedIndex)) != null
					&& selected instanceof Option) {
				ItemListLoader.setSelected(this.owner, (Option) selected);
				ItemListLoader.getCallback(this.owner).onComplete(
						ItemListLoader.getSelectedOption(this.owner));
				return;
			}
		}
	}
}
