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
public final class ItemEditor
		extends BackScreen {

	private ComboBox hotelItem;
	private TextButtonItem resetButton;
	private RoomPicker hotelPicker;
	private EditableField keywordField;
	private ComboBox branchItem;
	private ItemPicker branchPicker;
	private Image icon;
	private Command searchCommand;
	private Command selectCommand;
	private String[] labels = AppStrings.restaurantSearchLabels;
	private ScrollableListCanvas form;

	/**
	 * Constructor.
	 */
	public ItemEditor() {
		String formTitle = labels[2];
		try {
			// If the icon fails to load, the form is built with a null icon.
			icon = Image.createImage("/vsv/mobile/hotel/images/icons/02." + "png");
		} catch (IOException e) {
			e.printStackTrace();
		}

		this.form = new ScrollableListCanvas(formTitle, 11590907, this.icon, MainController.display);
		this.hotelItem = new ComboBox(labels[3], new String[]{labels[0]}, form);
		// While disabled, FIRE does not open the built-in chooser but still calls the listener.
		// Selection goes through selectCommand.
		this.hotelItem.setEnabled(false);
		this.hotelItem.setListener(new EhRefreshAction(this));

		this.branchItem = new ComboBox(labels[4], new String[]{labels[0]}, form);
		this.branchItem.setEnabled(false);
		this.branchItem.setListener(new EhLoadAction(this));

		this.keywordField = new EditableField(labels[5], "", 100, form);

		this.resetButton = new TextButtonItem(labels[6], form);
		this.resetButton.setListener(new EhResetAction(this));

		searchCommand = new Command(labels[7], Command.ITEM, 1);
		selectCommand = new Command(AppStrings.selectLabel, Command.ITEM, 1);

		this.hotelItem.setCommand(this.selectCommand);
		this.branchItem.setCommand(this.selectCommand);
		this.keywordField.setCommand(this.selectCommand);
		this.resetButton.setCommand(this.searchCommand);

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
			if (curItem == hotelItem) {
				hotelPicker
						= new RoomPicker(new EhItemSelectHandler(this), form);
			} else if (curItem == keywordField) {
				keywordField.onFire();
			} else if (curItem == branchItem) {
				// A branch can be chosen only after a hotel. Otherwise an error dialog shows
				// labels[1].
				if (hotelPicker == null || hotelPicker.getSelected() == null) {
					MessageDialog msg = new MessageDialog(1,
							AppStrings.errorTitle, labels[1], form);
				} else {
					// The branch list is built from the chosen hotel's code.
					branchPicker = new ItemPicker(hotelPicker.getSelected().getId(),
							new EhGroupSelectHandler(this), form);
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
		// Either picker may not exist yet. In that case null is passed for the unchosen hotel or
		// branch.
		Province selectedHotel = hotelPicker != null ? hotelPicker.getSelected() : null;
		NamedItem selectedBranch = branchPicker != null ? branchPicker.getSelectedItem() : null;

		BookingListScreen listScreen =
				new BookingListScreen(selectedHotel, selectedBranch, keywordField.getText(), 16);
		MainController.addViewCode(16);
	}

	/**
	 * Package-level accessors give the handler classes access to private state.
	 */
	static String[] getLabels(ItemEditor editor) {
		return editor.labels;
	}

	static ComboBox getHotelItem(ItemEditor editor) {
		return editor.hotelItem;
	}

	static ScrollableListCanvas getForm(ItemEditor editor) {
		return editor.form;
	}

	static ItemPicker getBranchPicker(ItemEditor editor) {
		return editor.branchPicker;
	}

	static ComboBox getBranchItem(ItemEditor editor) {
		return editor.branchItem;
	}

	static Command getSelectCommand(ItemEditor editor) {
		return editor.selectCommand;
	}

	static void startSearch(ItemEditor editor) {
		editor.performSearch();
	}
}
