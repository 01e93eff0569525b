package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

/**
 * Loads a server list over HTTP, or shows the list at once when no stored hotel type exists.
 */
public final class ServerListLoader
{
	private Vector servers;

	private ItemListScreen2 list;

	private Callback callback;

	private Displayable parent;

	private int type;

	private String[] urls;

	private Thread loaderThread;

	private NamedItem selected;

	public ServerListLoader(Callback callback, Displayable parent)
	{
		this.type = 4;
		this.servers = null;
		this.urls = AppStrings.loadHotelTypesText;
		this.parent = parent;
		this.callback = callback;
		// Always true here, since servers was set to null just above, so the else branch never
		// runs.
		if (this.servers == null) {
			this.servers = new Vector();
			String cookieHeader;
			// With no stored hotel type, the list opens empty with nothing fetched.
			if ((cookieHeader = Storage.getHotelType()) == null
					|| cookieHeader.length() <= 0) {
				this.showServerList();
			} else {
				StringBuffer q;
				(q = new StringBuffer())
						.append("op=").append(9).append("&ida=")
						.append(cookieHeader);
				final String url = this.urls[0];
				final String query = q.toString();
				final ResultCallback2 successHandler = new StopLoaderCallback(
						this);
				final Runnable fetcher = new HttpFetcher(url, query, null,
						successHandler, this.parent);
				// The fetch runs off the UI thread; StopLoaderCallback parses the reply and then
				// shows the list.
				this.loaderThread = new Thread(fetcher);
				this.loaderThread.start();
			}
		} else {
			this.showServerList();
		}
	}

	public final NamedItem getSelected()
	{
		return this.selected;
	}

	private void showServerList()
	{
		this.list = new ItemListScreen2(
				ItemListScreen2.labelForType(this.type),
				new ServerSelectCallback(this));
		this.list.setItems(this.servers);
	}

	static void parseServers(ServerListLoader loader, String input)
	{
		// Expects records split by "$$", each "id::name", for example "3::North" gives
		// NamedItem(3, "North").
		String[] lines = StringUtils.split(input.trim(), "$$");

		for (int i = 0; i < lines.length; ++i) {
			String[] parts = StringUtils.split(lines[i], "::");
			// A line without "::" throws here and stops parsing of the remaining lines.
			int id = StringUtils.parseIntSafe(parts[0].trim());
			String name = parts[1].trim();
			NamedItem server = new NamedItem(id, name);
			loader.servers.addElement(server);
		}
	}

	static void showServerList(ServerListLoader loader)
	{
		loader.showServerList();
	}

	static Thread getLoaderThread(ServerListLoader source)
	{
		return source.loaderThread;
	}

	static Thread clearLoaderThread(ServerListLoader loader, Thread thread)
	{
		// The thread argument is ignored; the field is always cleared.
		return loader.loaderThread = null;
	}

	static NamedItem setSelected(ServerListLoader loader, NamedItem item)
	{
		return loader.selected = item;
	}

	static NamedItem getSelectedItem(ServerListLoader source)
	{
		return source.selected;
	}

	static Callback getCallback(ServerListLoader source)
	{
		return source.callback;
	}

	static Vector getServers(ServerListLoader source)
	{
		return source.servers;
	}
}
