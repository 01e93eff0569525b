package unnamed;

import java.io.IOException;
import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

/**
 * Booking form: each menu item opens a picker through the shared back command, and the search
 * button submits.
 */
public final class BookingForm extends BackScreen {

	private EditableField noteField;

	private String labels[] = AppStrings.hotelSearchFormLabels;

	public BookingForm() {
		// This view code is passed to the result screen and registered with the controller on
		// submit.
		REFRESH_IMAGES = 15;
		try {
			icon = Image.createImage("/vsv/mobile/hotel/images/icons/01.png");
		} catch (IOException ioexception) {
			ioexception.printStackTrace();
		}
		bookingList = new ScrollableListCanvas(labels[5], 0xb0dcfb, icon,
				MainController.display);
		roomItem = new ComboBox(labels[6], new String[] { labels[0] }, bookingList);
		roomItem.setEnabled(false);
		roomItem.setListener(new SearchAction(this));
		guestItem = new ComboBox(labels[7],
				new String[] { labels[2] }, bookingList);
		guestItem.setEnabled(false);
		guestItem.setListener(new ReservationAction(this));
		mealItem = new ComboBox(labels[8],
				new String[] { labels[2] }, bookingList);
		mealItem.setEnabled(false);
		mealItem.setListener(new RoomAction(this));
		noteField = new EditableField(labels[9], "", 14, 5,
				bookingList);
		guestCountItem = new ComboBox(labels[10],
				new String[] { labels[2] }, bookingList);
		guestCountItem.setEnabled(false);
		guestCountItem.setListener(new DxRefreshAction(this));
		arrivalItem = new EditableField(labels[11], labels[12], 50,
				bookingList);
		arrivalItem.setEnabled(true);
		arrivalItem.setListener(new DxReloadAction(this));
		departureItem = new EditableField(labels[13], labels[12], 50,
				bookingList);
		departureItem.setEnabled(true);
		departureItem.setListener(new DxRetryAction(this));
		searchItem = new TextButtonItem(labels[14], bookingList);
		searchItem.setListener(new DxResetAction(this));
		// Both commands use type 8 (ITEM) and priority 1, so they are told apart by identity in
		// handleOtherCommand.
		bookCommand = new Command(labels[15], 8, 1);
		backCommand = new Command(AppStrings.selectLabel, 8, 1);
		roomItem.setCommand(backCommand);
		guestItem.setCommand(backCommand);
		mealItem.setCommand(backCommand);
		guestCountItem.setCommand(backCommand);
		arrivalItem.setCommand(backCommand);
		noteField.setCommand(backCommand);
		departureItem.setCommand(backCommand);
		searchItem.setCommand(bookCommand);
		setDisplay(bookingList);
		// Resets the controller's shared search list and paging indexes so the new search starts
		// from the first page.
		MainController.listSearch = new Vector();
		MainController.selectedResultIndex = 0;
		MainController.selectedResultPage = 0;
		MainController.resultPageCount = 0;
		MainController.display.setCurrent(bookingList);
	}

	public final void handleOtherCommand(Command command) {
		AbstractWidget selectedItem = bookingList.getSelectedItem();
		if (command == backCommand) {
			if (selectedItem == roomItem) {
				roomPicker = new RoomPicker(new SelectionResultHandler(this),
						bookingList);
				return;
			}
			if (selectedItem == mealItem) {
				splitPicker = new HotelTypePicker(
						new StatusResultHandler(this), bookingList);
				return;
			}
			// The guest picker needs the chosen hotel's id, so a room must be picked first;
			// otherwise label 1 is shown.
			if (selectedItem == guestItem) {
				if (roomPicker != null && roomPicker.getSelected() != null) {
					dateChecker = new ItemPicker(
							roomPicker.getSelected().getId(),
							new RoomSelectListener(this), bookingList);
					return;
				} else {
					new MessageDialog(1, AppStrings.errorTitle,
							labels[1], bookingList);
					return;
				}
			}
			if (selectedItem == guestCountItem) {
				new InputForm(new GuestListener(this));
				return;
			}
			if (selectedItem == arrivalItem) {
				// The arrival picker is paired with DepartureDateListener, whose code stores the
				// arrival date.
				DatePicker datepicker = new DatePicker(labels[3],
						arrivalDate);
				datepicker.setCallback(new DepartureDateListener(this));
				MainController.display.setCurrent(datepicker);
				return;
			}
			if (selectedItem == departureItem) {
				// The departure picker is paired with ArrivalDateListener, which stores the
				// departure date.
				DatePicker datepicker1 = new DatePicker(labels[4],
						departureDate);
				datepicker1.setCallback(new ArrivalDateListener(this));
				MainController.display.setCurrent(datepicker1);
				return;
			}
		} else if (command == bookCommand) {
			submitBooking();
			return;
		}
	}

	/**
	 * Requires room, both dates and a non-empty note; missing fields show label 16, and an arrival
	 * after departure shows label 17.
	 */
	private void submitBooking() {
		boolean flag = true;
		String s = labels[16];
		if (roomPicker == null || roomPicker.getSelected() == null)
			flag = false;
		if (arrivalDate == null)
			flag = false;
		if (noteField.getText().equals(""))
			flag = false;
		if (departureDate == null)
			flag = false;
		if (!flag)
			new MessageDialog(1, AppStrings.inputErrorTitle, s,
					bookingList);
		else if (arrivalDate.getTime() > departureDate.getTime()) {
			flag = false;
			new MessageDialog(1, AppStrings.inputErrorTitle,
					labels[17], bookingList);
		}
		if (!flag)
			return;
		// Branch, item and guest selection may be null; only room, dates and note are required.
		Province hotel = roomPicker == null ? null : roomPicker.getSelected();
		NamedItem branch = dateChecker == null ? null
				: dateChecker.getSelectedItem();
		NamedItem item = splitPicker == null ? null : splitPicker.getSelected();
		new BookingListScreen(hotel, branch, item, guestSelection,
				noteField.getText(), arrivalDate, departureDate, REFRESH_IMAGES);
		MainController.addViewCode(REFRESH_IMAGES);
	}

	static String[] getLabels(BookingForm bookingform) {
		return bookingform.labels;
	}

	static ComboBox getRoomItem(BookingForm bookingform) {
		return bookingform.roomItem;
	}

	static ScrollableListCanvas getBookingList(BookingForm bookingform) {
		return bookingform.bookingList;
	}

	static ItemPicker getDateChecker(BookingForm bookingform) {
		return bookingform.dateChecker;
	}

	static ComboBox getGuestItem(BookingForm bookingform) {
		return bookingform.guestItem;
	}

	static ComboBox getMealItem(BookingForm bookingform) {
		return bookingform.mealItem;
	}

	static PriceRange setGuestSelection(BookingForm bookingform,
			PriceRange credentials) {
		return bookingform.guestSelection = credentials;
	}

	static ComboBox getGuestCountItem(BookingForm bookingform) {
		return bookingform.guestCountItem;
	}

	static PriceRange getGuestSelection(BookingForm bookingform) {
		return bookingform.guestSelection;
	}

	static Date setArrivalDate(BookingForm bookingform, Date date) {
		return bookingform.arrivalDate = date;
	}

	static Date getArrivalDate(BookingForm bookingform) {
		return bookingform.arrivalDate;
	}

	static EditableField getArrivalItem(BookingForm bookingform) {
		return bookingform.arrivalItem;
	}

	static Date setDepartureDate(BookingForm bookingform, Date date) {
		return bookingform.departureDate = date;
	}

	static Date getDepartureDate(BookingForm bookingform) {
		return bookingform.departureDate;
	}

	static EditableField getDepartureItem(BookingForm bookingform) {
		return bookingform.departureItem;
	}

	static Command getBackCommand(BookingForm bookingform) {
		return bookingform.backCommand;
	}

	static void submitBooking(BookingForm bookingform) {
		bookingform.submitBooking();
	}

	private RoomPicker roomPicker;

	private HotelTypePicker splitPicker;

	private ItemPicker dateChecker;

	private Date arrivalDate;

	private Date departureDate;

	private int REFRESH_IMAGES;

	private ScrollableListCanvas bookingList;

	private Image icon;

	private ComboBox guestItem;

	private ComboBox mealItem;

	private PriceRange guestSelection;

	private ComboBox guestCountItem;

	private EditableField arrivalItem;

	private EditableField departureItem;

	private ComboBox roomItem;

	private TextButtonItem searchItem;

	private Command bookCommand;

	private Command backCommand;
}
