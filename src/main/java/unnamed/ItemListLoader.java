package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

/**
 * Loads the option list for the saved room type, then shows it for selection.
 */
public final class ItemListLoader {

	private Vector items = null;

	private Option selected;

	private ItemListScreen2 listView;

	private Callback callback;

	private Displayable parentScreen;

	/**
	 * Passed to labelForType to choose the list title.
	 */
	private int pageSize = 6;

	private String[] labels = AppStrings.loadEntertainmentTypesText;

	private Thread loaderThread;

	public ItemListLoader(Callback callback, Displayable parentScreen) {
		this.parentScreen = parentScreen;
		this.callback = callback;
		// items is always null here, so the else branch never runs.
		if (items == null) {
			items = new Vector();
			String idd = Storage.getRoomType();
			// Without a saved room type the list opens empty and no request is sent.
			if (idd != null && idd.length() > 0) {
				String url = "op=24&ida=" + idd;
				String label = labels[0];
				loaderThread = new Thread(new HttpFetcher(label, url, null,
						new ThreadStopCallback(this), this.parentScreen));
				loaderThread.start();
			} else {
				showList();
			}
		} else {
			showList();
		}
	}

	public final Option getSelected() {
		return this.selected;
	}

	private void showList() {
		String label = ItemListScreen2.labelForType(pageSize);
		listView = new ItemListScreen2(label, new SelectionHandler(this));
		listView.setItems(items);
	}

	// rows are separated by "$$", fields (id and name) by "::"
	static void parseItems(ItemListLoader loader, String data) {
		String[] rows = StringUtils.split(data.trim(), "$$");
		for (int i = 0; i < rows.length; i++) {
			String[] fields = StringUtils.split(rows[i], "::");
			Option option = new Option(StringUtils.parseIntSafe(fields[0]
					.trim()), fields[1].trim());
			loader.items.addElement(option);
		}
	}

	static void displayList(ItemListLoader loader) {
		loader.showList();
	}

	static Thread getLoaderThread(ItemListLoader loader) {
		return loader.loaderThread;
	}

	/**
	 * Always clears the thread and returns null; the thread argument is ignored.
	 */
	static Thread clearLoaderThread(ItemListLoader loader, Thread thread) {
		loader.loaderThread = null;
		return null;
	}

	static Option setSelected(ItemListLoader loader, Option selected) {
		loader.selected = selected;
		return selected;
	}

	static Option getSelectedOption(ItemListLoader loader) {
		return loader.selected;
	}

	static Callback getCallback(ItemListLoader loader) {
		return loader.callback;
	}

	static Vector getItems(ItemListLoader loader) {
		return loader.items;
	}
}
