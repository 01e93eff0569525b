/*
 * Cancels a running fetch by marking its fetcher as cancelled and then closing its reader.
 */
package unnamed;

final class FetchCancelAction implements Action
{
	private final HttpFetcher owner;

	FetchCancelAction(HttpFetcher owner)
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
