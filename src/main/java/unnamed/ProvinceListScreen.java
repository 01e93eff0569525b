/*
 * Lists provinces with check rows and applies the checked ones to Storage. With editMode off it
 * shows every province from RegionDirectory except the saved ones, and confirm saves the checked
 * ids; with editMode on it shows only the saved provinces, and confirm removes the checked ids.
 * The callback receives the checked Province objects. Row positions in listView match positions in
 * items, since refreshList builds the rows in items order.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import vsv.mobile.hotel.control.MainController;

public final class ProvinceListScreen extends BaseScreen {

	private Command backCommand;

	private Command confirmCommand;

	private ScrollableListCanvas screen;

	private ListView listView;

	private Vector items = new Vector();

	/**
	 * Replaced with a new Vector on each confirm.
	 */
	private Vector selectedItems = new Vector();

	private Displayable parentScreen;

	private Callback callback;

	private boolean editMode;

	private String[] labels;

	public ProvinceListScreen(Displayable parent, boolean editMode,
			Callback callback) {
		this.editMode = editMode;
		this.parentScreen = parent;
		this.callback = callback;
		labels = AppStrings.provinceOptions;
		screen = new ScrollableListCanvas(labels[0], MainController.BACKGROUND,
				MainController.display);
		listView = new ListView(new String[0][], screen);

		// Create the commands
		backCommand = new Command(labels[4], Command.EXIT, 2);

		if (!editMode) {
			confirmCommand = new Command(labels[1], Command.OK, 1);
		} else if (editMode) {
			confirmCommand = new Command(labels[2], Command.OK, 1);
		}

		screen.setLeftCommand(confirmCommand);
		screen.setRightCommand(backCommand);

		setDisplay(screen);
		MainController.display.setCurrent(screen);

		loadSelection();
	}

	public final void handleCommand(Command cmd) {
		if (cmd == confirmCommand) {
			// The checked row indices index items directly, which holds only while rows and items
			// are built together by refreshList.
			Vector selectedIndices = listView.getCheckedRows();
			selectedItems = new Vector();
			// An empty selection still reaches the callback below, with no items.
			if (selectedIndices.size() > 0) {
				Vector entryIds = new Vector();
				for (int i = 0; i < selectedIndices.size(); i++) {
					int index = ((Integer) selectedIndices.elementAt(i))
							.intValue();
					Province province = (Province) items.elementAt(index);
					// A province with id 12 gives "ci=12", the same form for saving and removing.
					String record = "ci=" + province.getId();
					entryIds.addElement(record);
					selectedItems.addElement(province);
				}

				if (entryIds.size() > 0) {
					if (!editMode) {
						Storage.saveAll(entryIds);
					} else if (editMode) {
						Storage.removeRecords(entryIds);
					}

				}
			}
			// The callback runs on every confirm, in both modes; this screen does not change the
			// display itself.
			callback.onComplete(this.selectedItems);
		}

		if (cmd == backCommand) {
			// Back restores the parent without calling the callback.
			MainController.display.setCurrent(parentScreen);
		}

		// The scroll thread is stopped after any command, including unhandled ones.
		listView.stopScrollThread();
	}

	private void refreshList() {
		// Each row is the province's toString text with "0" in the second column.
		String[][] itemData = new String[items.size()][2];
		for (int i = 0; i < itemData.length; i++) {
			itemData[i][0] = items.elementAt(i).toString();
			itemData[i][1] = "0";
		}
		listView.setRows(itemData);
	}

	private void loadSelection() {

		String savedIds = Storage.getProvinces();
		items = new Vector();

		// Saved ids are comma-separated, e.g. "4,9" gives "4" and "9".
		String[] ids = StringUtils.split(savedIds, ",");

		if (editMode) {

			RegionDirectory regions = new RegionDirectory();
			Vector result = regions.loadProvinces();

			// Edit mode keeps the saved order and skips saved ids that match no loaded province.
			for (int i = 0; i < ids.length; i++) {
				int id = StringUtils.parseIntSafe(ids[i]);
				for (int j = 0; j < result.size(); j++) {
					Province p = (Province) result.elementAt(j);
					if (p.getId() == id) {
						items.addElement(p);
						break;
					}
				}
			}
		} else {
			RegionDirectory regions = new RegionDirectory();
			Vector result = regions.loadProvinces();
			// items is the loaded Vector itself, so the removals below change that Vector.
			items = result;
			for (int i = 0; i < ids.length; i++) {
				int id = StringUtils.parseIntSafe(ids[i]);
				// Removal relies on Province equality matching by id, since the probe object has an
				// empty name.
				items.removeElement(new Province(id, ""));
			}
		}
		// Rows are rebuilt only after items is final, keeping row indices aligned with items.
		refreshList();
	}
}
