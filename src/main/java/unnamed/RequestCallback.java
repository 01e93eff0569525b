package unnamed;

final class RequestCallback implements ResultCallback2
{
	private final DetailListScreen owner;

	RequestCallback(DetailListScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void accept(Object result)
	{
		BxErrorHandler errorHandler = new BxErrorHandler(this);
		HttpFetcher fetcher;
		(fetcher = new HttpFetcher(DetailListScreen.getDetailText(this.owner), DetailListScreen.getQuery(this.owner), errorHandler, new BxResultHandler(this), null)).setPaused(true);
		new Thread(fetcher).start();
		
	}

	static DetailListScreen getOwner(RequestCallback source)
	{
		return source.owner;
	}
}
