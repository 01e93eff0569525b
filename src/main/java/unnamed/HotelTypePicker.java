/*
 * Lets the user pick one hotel type. The constructor reads the stored hotel type ids. With none
 * stored, it shows an empty PickerScreen at once. Otherwise it builds an op=9 query for those ids
 * and starts an HttpFetcher thread, whose HotelTypePickerHandler parses the reply and then shows
 * the list. HotelTypeSelectListener records the choice through setSelected, and the other static
 * accessors expose the callback, the types and the loader thread.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

/**
 * Loads the configured hotel types over HTTP, or shows the list at once when none is stored.
 */
public final class HotelTypePicker
{
	private Vector types;

	private PickerScreen list;

	private Callback callback;

	private Displayable parent;

	private int listType;

	private String[] labels;

	private Thread loaderThread;

	private NamedItem selected;

	public HotelTypePicker(Callback callback, Displayable parent)
	{
		this.listType = 4;
		this.types = null;
		this.labels = AppStrings.loadHotelTypesText;
		this.parent = parent;
		this.callback = callback;
		// Always true here, since types was set to null just above, so the else branch never
		// runs.
		if (this.types == null) {
			this.types = new Vector();
			String typeIds;
			if ((typeIds = Storage.getHotelTypes()) == null
					|| typeIds.length() <= 0) {
				this.showList();
			} else {
				StringBuffer q;
				(q = new StringBuffer())
						.append("op=").append(9).append("&ida=")
						.append(typeIds);
				final String title = this.labels[0];
				final String query = q.toString();
				final ResultCallback2 successHandler = new HotelTypePickerHandler(
						this);
				// No exception handler is passed, unlike HotelTypeListScreen, which passes itself.
				final Runnable fetcher = new HttpFetcher(title, query, null,
						successHandler, this.parent);
				// The fetch runs off the UI thread; HotelTypePickerHandler parses the reply and then
				// shows the list.
				this.loaderThread = new Thread(fetcher);
				this.loaderThread.start();
			}
		} else {
			this.showList();
		}
	}

	public final NamedItem getSelected()
	{
		return this.selected;
	}

	private void showList()
	{
		this.list = new PickerScreen(
				PickerScreen.labelForType(this.listType),
				new HotelTypeSelectListener(this));
		// Shows the types as they are when called, so the no-ids path shows an empty list.
		this.list.setItems(this.types);
	}

	static void parseTypes(HotelTypePicker loader, String input)
	{
		// Appends to types without clearing them first, so a second parse adds duplicates.
		String[] lines = StringUtils.split(input.trim(), "$$");

		for (int i = 0; i < lines.length; ++i) {
			String[] parts = StringUtils.split(lines[i], "::");
			int id = StringUtils.parseIntSafe(parts[0].trim());
			String name = parts[1].trim();
			NamedItem type = new NamedItem(id, name);
			loader.types.addElement(type);
		}
	}

	static void showList(HotelTypePicker loader)
	{
		loader.showList();
	}

	static Thread getLoaderThread(HotelTypePicker source)
	{
		return source.loaderThread;
	}

	static Thread clearLoaderThread(HotelTypePicker loader, Thread thread)
	{
		// The thread argument is ignored; the field is always set to null and null is returned.
		return loader.loaderThread = null;
	}

	static NamedItem setSelected(HotelTypePicker loader, NamedItem item)
	{
		return loader.selected = item;
	}

	static NamedItem getSelectedItem(HotelTypePicker source)
	{
		return source.selected;
	}

	static Callback getCallback(HotelTypePicker source)
	{
		return source.callback;
	}

	static Vector getTypes(HotelTypePicker source)
	{
		return source.types;
	}
}
