package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

/**
 * Builds a PickerScreen over the shared saved provinces. The chosen entry is stored in selected
 * and then passed to the Callback through ProvinceSelectListener.
 */
public final class ProvincePicker {

	private Callback listener;

	private PickerScreen listView;

	private Province selected;

	/**
	 * Only the two-argument constructor keeps this 2. The three-argument constructor overwrites it
	 * with 5.
	 */
	private int listType = 2;

	public ProvincePicker(Callback listener, Displayable parentDisplay) {
		this.listener = listener;
		loadItems();
	}

	/**
	 * The listType argument is ignored; this constructor always uses list type 5.
	 */
	public ProvincePicker(Callback listener, Displayable parentDisplay, int listType) {
		this.listType = 5;
		this.listener = listener;

		loadItems();
	}

	/**
	 * The saved provinces are cached in the static provinces on first call, so later configuration
	 * changes are not seen until it is reset to null.
	 */
	private void loadItems() {
		// the saved provinces are loaded once and shared by all pickers
		if (provinces == null) {
			Vector allProvinces = null;
			String savedIds = Storage.getProvinces();

			// From here on provinces is non-null. An empty or missing saved string therefore
			// leaves an empty list that is not reloaded on later calls.
			provinces = new Vector();

			if (savedIds != null && savedIds.length() > 0) {
				String[] ids = StringUtils.split(savedIds, ",");
				RegionDirectory directory = new RegionDirectory();
				allProvinces = directory.loadProvinces();

				// Ids follow the saved order; an id with no matching province is skipped, and each
				// id adds at most its first match.
				for (int i = 0; i < ids.length; i++) {
					int id = StringUtils.parseIntSafe(ids[i]);

					for (int j = 0; j < allProvinces.size(); j++) {
						Province province = null;

						if ((province = (Province) allProvinces.elementAt(j)).getId() == id) {
							provinces.addElement(province);
							break;
						}
					}

				}

			}

		}

		listView = new PickerScreen(PickerScreen.labelForType(listType),
				new ProvinceSelectListener(this));
		listView.setItems(provinces);
	}

	public final Province getSelected() {
		return selected;
	}

	static Province setSelected(ProvincePicker picker, Province province) {
		return picker.selected = province;
	}

	static Province getSelection(ProvincePicker picker) {
		return picker.selected;
	}

	static Callback getListener(ProvincePicker picker) {
		return picker.listener;
	}

	/**
	 * ProvinceSelectListener reads this by list index. Its order must stay the order given to
	 * setItems.
	 */
	public static Vector provinces = null;

}
