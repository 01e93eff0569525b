/*
 * Fetches the entertainment types whose ids are saved in Storage and shows them in a PickerScreen
 * for selection. The constructor starts a thread running an HttpFetcher with an
 * EntertainmentTypePickerHandler, or shows an empty list when no ids are saved. The static methods
 * give package classes that receive this object, such as that handler and the select listener,
 * access to its private fields. The picked Option is held in selected.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

/**
 * Loads the configured entertainment types, then shows them for selection.
 */
public final class EntertainmentTypePicker {

	private Vector items = null;

	private Option selected;

	private PickerScreen listView;

	private Callback callback;

	private Displayable parentScreen;

	private int listType = 6;

	private String[] labels = AppStrings.loadEntertainmentTypesText;

	private Thread loaderThread;

	public EntertainmentTypePicker(Callback callback, Displayable parentScreen) {
		this.parentScreen = parentScreen;
		this.callback = callback;
		if (items == null) {
			items = new Vector();
			String typeIds = Storage.getEntertainmentTypes();
			// Without a saved entertainment type the list opens empty and no request is sent.
			if (typeIds != null && typeIds.length() > 0) {
				// The saved id string is appended to the query unchanged.
				String query = "op=24&ida=" + typeIds;
				String label = labels[0];
				// The thread is kept in loaderThread so the static accessors can read or clear it.
				loaderThread = new Thread(new HttpFetcher(label, query, null,
						new EntertainmentTypePickerHandler(this), this.parentScreen));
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
		// The list title comes from PickerScreen for list type 6, and each call builds a new
		// PickerScreen.
		String label = PickerScreen.labelForType(listType);
		listView = new PickerScreen(label, new EntertainmentTypeSelectListener(this));
		listView.setItems(items);
	}

	// rows are separated by "$$", fields (id and name) by "::"
	static void parseItems(EntertainmentTypePicker loader, String data) {
		// Example: " 3::Spa$$7::Golf" is trimmed and split into two rows, giving Option(3, "Spa")
		// and Option(7, "Golf"). Options are appended, so a second parse adds to the existing
		// items.
		String[] rows = StringUtils.split(data.trim(), "$$");
		for (int i = 0; i < rows.length; i++) {
			String[] fields = StringUtils.split(rows[i], "::");
			Option option = new Option(StringUtils.parseIntSafe(fields[0]
					.trim()), fields[1].trim());
			loader.items.addElement(option);
		}
	}

	static void displayList(EntertainmentTypePicker loader) {
		loader.showList();
	}

	static Thread getLoaderThread(EntertainmentTypePicker loader) {
		return loader.loaderThread;
	}

	static Thread clearLoaderThread(EntertainmentTypePicker loader, Thread thread) {
		// The reference is cleared and null returned, so a caller can assign the result.
		loader.loaderThread = null;
		return null;
	}

	static Option setSelected(EntertainmentTypePicker loader, Option selected) {
		// Returns the value it stored.
		loader.selected = selected;
		return selected;
	}

	static Option getSelectedOption(EntertainmentTypePicker loader) {
		return loader.selected;
	}

	static Callback getCallback(EntertainmentTypePicker loader) {
		return loader.callback;
	}

	static Vector getItems(EntertainmentTypePicker loader) {
		return loader.items;
	}
}
