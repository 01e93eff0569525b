package unnamed;

final class ReadyCallback implements KeyActionListener
{
	private final HttpFetcher owner;

	ReadyCallback(HttpFetcher owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onAction()
	{
		HttpFetcher.markCancelled(this.owner, true);
		HttpFetcher.closeReader(this.owner);
	}
}
