package unnamed;

final class ServerSelectCallback implements IntSelectListener
{
	private final ServerListLoader owner;

	ServerSelectCallback(ServerListLoader owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onSelect(int selectedIndex)
	{
		if (selectedIndex == -1) {
			ServerListLoader.setSelected(this.owner, (NamedItem) null);
			ServerListLoader.getCallback(this.owner).onComplete(
					ServerListLoader.getSelectedItem(this.owner));
		} else {
			Object selected;
			if ((selected = ServerListLoader.getServers(this.owner)
					.elementAt(selectedIndex)) != null
					&& selected instanceof NamedItem) {
				ServerListLoader.setSelected(this.owner, (NamedItem) selected);
				ServerListLoader.getCallback(this.owner).onComplete(
						ServerListLoader.getSelectedItem(this.owner));
				return;
			}
		}
	}
}
