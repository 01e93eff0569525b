package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

public final class RoomPicker {

	private Callback listener;

	private ItemListScreen2 listView;

	private Province selected;

	private int mode = 2;

	public RoomPicker(Callback listener, Displayable parentDisplay) {
		this.listener = listener;
		loadItems();
	}

	/**
	 * The mode argument is ignored; this constructor always uses mode 5.
	 */
	public RoomPicker(Callback listener, Displayable parentDisplay, int mode) {
		this.mode = 5;
		this.listener = listener;

		loadItems();
	}

	/**
	 * The matched hotels are cached in the static loadedItems on first call, so later check-in
	 * changes are not seen until it is reset to null.
	 */
	private void loadItems() {
		// the matched hotels are loaded once and shared by all pickers
		if (loadedItems == null) {
			Vector allHotels = null;
			String checkin = Storage.getProvinces();

			loadedItems = new Vector();

			if (checkin != null && checkin.length() > 0) {
				String[] cins = StringUtils.split(checkin, ",");
				RegionDirectory rdir = new RegionDirectory();
				allHotels = rdir.loadProvinces();

				// Ids follow the stored check-in order; an id with no matching hotel is skipped,
				// and each id adds at most its first match.
				for (int i = 0; i < cins.length; i++) {
					int id = StringUtils.parseIntSafe(cins[i]);

					for (int j = 0; j < allHotels.size(); j++) {
						Province h = null;

						if ((h = (Province) allHotels.elementAt(j)).getId() == id) {
							loadedItems.addElement(h);
							break;
						}
					}

				}

			}

		}

		listView = new ItemListScreen2(ItemListScreen2.labelForType(mode),
				new ListSelectCallback(this));
		listView.setItems(loadedItems);
	}

	public final Province getSelected() {
		return selected;
	}

	static Province setSelected(RoomPicker picker, Province hotel) {
		return picker.selected = hotel;
	}

	static Province getSelection(RoomPicker picker) {
		return picker.selected;
	}

	static Callback getListener(RoomPicker picker) {
		return picker.listener;
	}

	public static Vector loadedItems = null;

}
