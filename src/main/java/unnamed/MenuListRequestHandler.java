/*
 * Starts a paused HttpFetcher on a new thread, built from the menu screen's title and query.
 * Failures go to MenuListErrorHandler and replies go to MenuListResultHandler.
 */
package unnamed;

final class MenuListRequestHandler implements ResultCallback2
{
	private final MenuListScreen owner;

	MenuListRequestHandler(MenuListScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void accept(Object result)
	{
		MenuListErrorHandler errorHandler = new MenuListErrorHandler(this);
		HttpFetcher fetcher;
		(fetcher = new HttpFetcher(MenuListScreen.getTitle(this.owner), MenuListScreen.getQuery(this.owner), errorHandler, new MenuListResultHandler(this), null)).setPaused(true);
		new Thread(fetcher).start();
		
	}

	/**
	 * Lets MenuListResultHandler reach the menu screen that made the request.
	 */
	static MenuListScreen getOwner(MenuListRequestHandler source)
	{
		return source.owner;
	}
}
