/*
 * Multi-select list of hotel types. The constructor either uses the given items and builds the
 * screen at once, or starts an HttpFetcher thread with op=4 whose reply goes to
 * HotelTypeListHandler; parseItems turns such a reply into items. buildScreen creates the canvas,
 * the ListView rows and two commands. On select, handleCommand turns the checked rows into
 * "tyh=id" records, then saves them in fetched mode or removes them in preloaded mode, and always
 * reports the chosen items to the callback.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import vsv.mobile.hotel.control.ExceptionHandler;
import vsv.mobile.hotel.control.MainController;

/**
 * Multi-select list of hotel types, taken from the given items or fetched from the server with
 * op=4.
 */
public final class HotelTypeListScreen extends BaseScreen implements ExceptionHandler
{
	private Command selectCommand;

	private Command backCommand;

	private Vector items;

	private Vector selectedItems;

	private ScrollableListCanvas form;

	private Displayable parent;

	private ListView listView;

	private String[] labels;

	private Vector givenItems;

	private boolean preloaded;

	private Callback callback;

	public HotelTypeListScreen(Displayable parent, boolean useExisting,
			Vector items, Callback callback)
	{
		this.items = new Vector();
		this.selectedItems = new Vector();
		this.preloaded = useExisting;
		this.parent = parent;
		this.callback = callback;
		this.givenItems = items;
		this.labels = AppStrings.roomTypeOptions;
		// items is reset again, and is replaced by givenItems in preloaded mode.
		this.items = new Vector();
		if (this.preloaded) {
			this.items = this.givenItems;
			this.buildScreen();
		} else {
			String query = "op=4";
			String title = AppStrings.loadingRoomTypeText;
			Runnable fetcher = new HttpFetcher(title, query, this,
					new HotelTypeListHandler(this), this.parent);
			new Thread(fetcher).start();
		}

	}

	public final void handleCommand(Command cmd)
	{
		if (cmd == this.selectCommand) {
			Vector selected;
			this.selectedItems = new Vector();
			// getCheckedRows yields Integer indices into items, in the row order that buildScreen
			// gave them.
			if ((selected = this.listView.getCheckedRows()).size() > 0) {
				Vector records = new Vector();
				for (int i = 0; i < selected.size(); ++i) {
					NamedItem item = (NamedItem) this.items
							.elementAt((Integer) selected.elementAt(i));
					// An item with id 7 gives the record "tyh=7".
					records.addElement(new StringBuffer("tyh=").append(
							item.getId()).toString());
					this.selectedItems.addElement(item);
				}

				if (records.size() > 0) {
					boolean saved = false;
					if (!this.preloaded) {
						saved = Storage.saveAll(records);
					} else if (this.preloaded) {
						saved = Storage.removeRecords(records);
					}

					// If Storage reports failure, the screen stays up, but the callback below
					// still runs.
					if (saved) {
						MainController.display.setCurrent(this.parent);
					}
				}
			}
			// Runs whenever select is pressed, with an empty vector if nothing was checked.
			this.callback.onComplete(this.selectedItems);
		}

		if (cmd == this.backCommand) {
			MainController.display.setCurrent(this.parent);
		}

		// Runs after every command, including ones that are neither select nor back.
		this.listView.stopScrollThread();
	}

	public final void buildScreen()
	{
		this.form = new ScrollableListCanvas(this.labels[0], MainController.BACKGROUND,
				MainController.display);
		this.listView = new ListView(new String[0][], this.form);
		this.backCommand = new Command(this.labels[4], Command.EXIT, 2);
		if (!this.preloaded) {
			// The select label depends on the mode: labels[1] for fetched items and labels[2] for
			// preloaded ones.
			this.selectCommand = new Command(this.labels[1], Command.OK, 1);
		} else if (this.preloaded) {
			this.selectCommand = new Command(this.labels[2], Command.OK, 1);
		}

		this.form.setLeftCommand(this.selectCommand);
		this.form.setRightCommand(this.backCommand);
		this.setDisplay(this.form);
		int size = this.items.size();
		String[][] rows = new String[size][2];

		for (int i = 0; i < size; ++i) {
			rows[i][0] = this.items.elementAt(i).toString();
			// Every row starts with "0" in its second column.
			rows[i][1] = "0";
		}

		this.listView.setRows(rows);
		MainController.display.setCurrent(this.form);
	}

	public void handleException(Exception e)
	{
		// Any fetch failure shows MessageScreen 2, and the list is not built.
		new MessageScreen(2, true);
	}

	static void parseItems(HotelTypeListScreen screen, String reply)
	{
		// Same "id::name" records split by "$$" as the hotel type picker; this replaces the current
		// items.
		String[] lines = StringUtils.split(reply.trim(), "$$");
		// For example, "3::Hostel$$5::Motel" yields the items (3, Hostel) and (5, Motel).
		screen.items = new Vector();

		for (int i = 0; i < lines.length; ++i) {
			String[] parts = StringUtils.split(lines[i], "::");
			int id = StringUtils.parseIntSafe(parts[0].trim());
			String name = parts[1].trim();
			NamedItem item = new NamedItem(id, name);
			screen.items.addElement(item);
		}

	}

	static Vector getGivenItems(HotelTypeListScreen source)
	{
		return source.givenItems;
	}

	static Vector getItems(HotelTypeListScreen source)
	{
		return source.items;
	}
}
