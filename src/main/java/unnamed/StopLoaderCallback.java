package unnamed;

final class StopLoaderCallback implements ResultCallback2
{
	private final ServerListLoader owner;

	StopLoaderCallback(ServerListLoader owner)
	{
		this.owner = owner;
	}

	@Override
	public final void accept(Object result)
	{
		ServerListLoader.parseServers(this.owner, result.toString());
		ServerListLoader.showServerList(this.owner);

		try {
			ServerListLoader.getLoaderThread(this.owner).interrupt();
		} catch (Exception e) {
			;
		}

		ServerListLoader.clearLoaderThread(this.owner,
				(Thread) null);
	}
}
