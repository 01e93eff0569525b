package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

/**
 * Screen for composing a search from the values selected by the user through
 * the user interface.
 */
public final class RestaurantSearchScreen
		extends BackScreen {

	private ComboBox provinceItem;
	private TextButtonItem searchButton;
	private ProvincePicker provincePicker;
	private EditableField keywordField;
	private ComboBox districtItem;
	private DistrictPicker districtPicker;
	private Image icon;
	private Command searchCommand;
	private Command selectCommand;
	/**
	 * Indexes used here: 0 is the placeholder for an unchosen field, 1 the
	 * district-before-province error, 2 the title, 3 to 6 the field captions, and 7 the search
	 * command label.
	 */
	private String[] labels = AppStrings.restaurantSearchLabels;
	private ScrollableListCanvas form;

	/**
	 * Constructor.
	 */
	public RestaurantSearchScreen() {
		String formTitle = labels[2];
		try {
			// If the icon fails to load, the form is built with a null icon.
			icon = Image.createImage("/vsv/mobile/hotel/images/icons/02.png");
		} catch (IOException e) {
			e.printStackTrace();
		}

		this.form = new ScrollableListCanvas(formTitle, MainController.BACKGROUND, this.icon, MainController.display);
		// The only option is the placeholder. The listeners put real values in with setText.
		this.provinceItem = new ComboBox(labels[3], new String[]{labels[0]}, form);
		// While disabled, FIRE does not open the built-in chooser but still calls the listener.
		// Selection goes through selectCommand.
		this.provinceItem.setEnabled(false);
		this.provinceItem.setListener(new RestaurantProvinceAction(this));

		this.districtItem = new ComboBox(labels[4], new String[]{labels[0]}, form);
		this.districtItem.setEnabled(false);
		this.districtItem.setListener(new RestaurantDistrictAction(this));

		this.keywordField = new EditableField(labels[5], "", 100, form);

		this.searchButton = new TextButtonItem(labels[6], form);
		this.searchButton.setListener(new RestaurantSearchAction(this));

		searchCommand = new Command(labels[7], Command.ITEM, 1);
		// Both commands share type and priority. Which one arrives depends on the setCommand of
		// the focused item.
		selectCommand = new Command(AppStrings.selectLabel, Command.ITEM, 1);

		this.provinceItem.setCommand(this.selectCommand);
		this.districtItem.setCommand(this.selectCommand);
		this.keywordField.setCommand(this.selectCommand);
		this.searchButton.setCommand(this.searchCommand);

		setDisplay(form);

		// Clears the shared search state in MainController each time this form opens.
		MainController.listSearch = new Vector();
		MainController.selectedResultIndex = 0;
		MainController.selectedResultPage = 0;
		MainController.resultPageCount = 0;

		MainController.display.setCurrent(form);
	}

	/**
	 * Bắt và xử lý các sự kiện nhập đầu vào của người dùng.
	 *
	 * @param command thành phần lệnh đầu vào
	 */
	public final void handleOtherCommand(Command command) {
		// The action depends on which field has focus when the command arrives.
		AbstractWidget curItem = form.getSelectedItem();
		if (command == selectCommand) {
			if (curItem == provinceItem) {
				// Each select builds a new picker, so its selection is null until a choice is
				// made. A cancel therefore leaves no province for the district step or for the
				// search.
				provincePicker
						= new ProvincePicker(new RestaurantProvinceListener(this), form);
			} else if (curItem == keywordField) {
				keywordField.onFire();
			} else if (curItem == districtItem) {
				// A district can be chosen only after a province. Otherwise an error dialog shows
				// labels[1].
				if (provincePicker == null || provincePicker.getSelected() == null) {
					new MessageDialog(1,
							AppStrings.errorTitle, labels[1], form);
				} else {
					// The district list is built from the chosen province's id.
					districtPicker = new DistrictPicker(provincePicker.getSelected().getId(),
							new RestaurantDistrictListener(this), form);
				}
			}
		} else if (command == searchCommand) {
			performSearch();
		}
	}

	/**
	 * Thao tác thực thi hành động tìm kiếm với các giá trị được người dùng chọn
	 * thông qua giao diện người dùng.
	 */
	private void performSearch() {
		// Either picker may not exist yet. In that case null is passed for the unchosen province or
		// district.
		Province selectedProvince = provincePicker != null ? provincePicker.getSelected() : null;
		NamedItem selectedDistrict = districtPicker != null ? districtPicker.getSelectedItem() : null;

		// The keyword is passed as typed, possibly "". The same view code 16 goes to both calls.
		new SearchResultScreen(selectedProvince, selectedDistrict, keywordField.getText(), 16);
		MainController.addViewCode(16);
	}

	/**
	 * Package-level accessors give the handler classes access to private state.
	 */
	static String[] getLabels(RestaurantSearchScreen editor) {
		return editor.labels;
	}

	static ComboBox getProvinceItem(RestaurantSearchScreen editor) {
		return editor.provinceItem;
	}

	static ScrollableListCanvas getForm(RestaurantSearchScreen editor) {
		return editor.form;
	}

	static DistrictPicker getDistrictPicker(RestaurantSearchScreen editor) {
		return editor.districtPicker;
	}

	static ComboBox getDistrictItem(RestaurantSearchScreen editor) {
		return editor.districtItem;
	}

	static Command getSelectCommand(RestaurantSearchScreen editor) {
		return editor.selectCommand;
	}

	static void startSearch(RestaurantSearchScreen editor) {
		editor.performSearch();
	}
}
