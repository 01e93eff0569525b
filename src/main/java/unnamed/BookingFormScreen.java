package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

/**
 * Quick hotel search: province, district, hotel type and price rows open their pickers through the
 * shared item command, and the search button opens the result list of the given view type.
 */
public final class BookingFormScreen extends BackScreen {

	private String labels[] = AppStrings.hotelSearchLabels;

	private ScrollableListCanvas screen;

	private ComboBox hotelField;

	private ComboBox branchField;

	private ComboBox provinceField;

	private ComboBox credentialsField;

	private TextButtonItem searchItem;

	private Command backCommand;

	private Command searchCommand;

	private RoomPicker hotelPicker;

	private ItemPicker branchPicker;

	private HotelTypePicker typePicker;

	private PriceRange credentials;

	private int viewType;

	private Image icon;

	public BookingFormScreen(int viewType) {
		this.viewType = viewType;
		try {
			icon = Image.createImage("/vsv/mobile/hotel/images/icons/01.png");
		} catch (IOException ioexception) {
			ioexception.printStackTrace();
		}
		screen = new ScrollableListCanvas(labels[2], 0xb0dcfb, icon, MainController.display);
		hotelField = new ComboBox(labels[3], new String[] { labels[0] }, screen);
		hotelField.setEnabled(false);
		hotelField.setListener(new ReloadActionD(this));
		branchField = new ComboBox(labels[4], new String[] { labels[0] }, screen);
		branchField.setEnabled(false);
		branchField.setListener(new ReloadActionE(this));
		provinceField = new ComboBox(labels[5], new String[] { labels[0] }, screen);
		provinceField.setEnabled(false);
		provinceField.setListener(new ReloadActionF(this));
		credentialsField = new ComboBox(labels[6], new String[] { labels[0] }, screen);
		credentialsField.setEnabled(false);
		credentialsField.setListener(new ReloadActionG(this));
		searchItem = new TextButtonItem(labels[7], screen);
		searchItem.setListener(new ClearAction(this));
		backCommand = new Command(AppStrings.selectLabel, Command.ITEM, 1);
		searchCommand = new Command(labels[8], Command.ITEM, 1);
		hotelField.setCommand(backCommand);
		branchField.setCommand(backCommand);
		provinceField.setCommand(backCommand);
		credentialsField.setCommand(backCommand);
		searchItem.setCommand(searchCommand);
		setDisplay(screen);
		// A new search starts from the first page.
		MainController.listSearch = new Vector();
		MainController.selectedResultIndex = 0;
		MainController.selectedResultPage = 0;
		MainController.resultPageCount = 0;
		MainController.display.setCurrent(screen);
	}

	public final void handleOtherCommand(Command command) {
		AbstractWidget selectedItem = screen.getSelectedItem();
		if (command == backCommand) {
			if (selectedItem == hotelField) {
				hotelPicker = new RoomPicker(new PlacePickCallback(this), screen);
			} else if (selectedItem == branchField) {
				// Districts belong to a province, so one must be chosen first.
				if (hotelPicker == null || hotelPicker.getSelected() == null) {
					new MessageDialog(1, AppStrings.errorTitle, labels[1], screen);
				} else {
					branchPicker = new ItemPicker(hotelPicker.getSelected().getId(),
							new ItemPickCallbackC(this), screen);
				}
			} else if (selectedItem == provinceField) {
				typePicker = new HotelTypePicker(new ItemPickCallbackD(this), screen);
			} else if (selectedItem == credentialsField) {
				new InputForm(new ResultCallback(this));
			}
		} else if (command == searchCommand) {
			submit();
		}
	}

	/**
	 * Pickers never opened send no filter.
	 */
	private void submit() {
		Province hotel = hotelPicker == null ? null : hotelPicker.getSelected();
		NamedItem branch = branchPicker == null ? null : branchPicker.getSelectedItem();
		NamedItem type = typePicker == null ? null : typePicker.getSelected();
		new BookingListScreen(hotel, branch, type, credentials, viewType);
		MainController.addViewCode(viewType);
	}

	static Command getBackCommand(BookingFormScreen form) {
		return form.backCommand;
	}

	static void submit(BookingFormScreen form) {
		form.submit();
	}

	static PriceRange getCredentials(BookingFormScreen form) {
		return form.credentials;
	}

	static PriceRange setCredentials(BookingFormScreen form, PriceRange credentials) {
		return form.credentials = credentials;
	}

	static ComboBox getCredentialsField(BookingFormScreen form) {
		return form.credentialsField;
	}

	static ComboBox getHotelField(BookingFormScreen form) {
		return form.hotelField;
	}

	static ItemPicker getBranchPicker(BookingFormScreen form) {
		return form.branchPicker;
	}

	static ComboBox getBranchField(BookingFormScreen form) {
		return form.branchField;
	}

	static ComboBox getProvinceField(BookingFormScreen form) {
		return form.provinceField;
	}

	static String[] getLabels(BookingFormScreen form) {
		return form.labels;
	}

	static ScrollableListCanvas getScreen(BookingFormScreen form) {
		return form.screen;
	}
}
