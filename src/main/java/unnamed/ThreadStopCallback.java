package unnamed;

final class ThreadStopCallback implements ResultCallback2
{
	private final ItemListLoader owner;

	ThreadStopCallback(ItemListLoader owner)
	{
		this.owner = owner;
	}

	@Override
	public final void accept(Object result)
	{
		ItemListLoader.parseItems(this.owner, result.toString());
		ItemListLoader.displayList(this.owner);
		try {
			ItemListLoader.getLoaderThread(this.owner).interrupt();
		} catch (Exception e) {
			;
		}

		ItemListLoader.clearLoaderThread(this.owner, (Thread) null);
	}
}
