package unnamed;

final class ReadyCallback implements Action
{
	private final HttpFetcher owner;

	ReadyCallback(HttpFetcher owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		HttpFetcher.markCancelled(this.owner, true);
		HttpFetcher.closeReader(this.owner);
	}
}
