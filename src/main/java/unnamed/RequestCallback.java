package unnamed;

final class RequestCallback implements ResultCallback2
{
	private final MenuListScreen owner;

	RequestCallback(MenuListScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void accept(Object result)
	{
		BxErrorHandler errorHandler = new BxErrorHandler(this);
		HttpFetcher fetcher;
		(fetcher = new HttpFetcher(MenuListScreen.getTitle(this.owner), MenuListScreen.getQuery(this.owner), errorHandler, new BxResultHandler(this), null)).setPaused(true);
		new Thread(fetcher).start();
		
	}

	static MenuListScreen getOwner(RequestCallback source)
	{
		return source.owner;
	}
}
