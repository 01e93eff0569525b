/*
 * Builds the hotel search screen: province, district, hotel type and price choice boxes, a room
 * count field, arrival and departure date fields and a search button on one scrollable canvas.
 * Each field carries the shared select command, and handleOtherCommand opens the picker, input
 * form or date picker that matches the focused item. Listener objects such as ArrivalDateListener
 * receive the picked values and write them back through the static accessors. The search command
 * runs submitBooking, which checks the required values and opens the result screen.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

public final class BookingForm extends BackScreen {

	private EditableField roomCountField;

	/**
	 * The code reads indexes 0 through 17 of this label array, so it must hold at least 18
	 * entries.
	 */
	private String labels[] = AppStrings.hotelSearchFormLabels;

	public BookingForm() {
		viewType = 15;
		// If the icon fails to load, the trace is printed and the canvas is built with a null
		// icon.
		try {
			icon = Image.createImage("/vsv/mobile/hotel/images/icons/01.png");
		} catch (IOException ioexception) {
			ioexception.printStackTrace();
		}
		form = new ScrollableListCanvas(labels[5], MainController.BACKGROUND, icon,
				MainController.display);
		// The choice boxes start disabled and hold only a placeholder entry: label 0 for province
		// and label 2 for the others.
		provinceItem = new ComboBox(labels[6], new String[] { labels[0] }, form);
		provinceItem.setEnabled(false);
		provinceItem.setListener(new BookingProvinceAction(this));
		districtItem = new ComboBox(labels[7],
				new String[] { labels[2] }, form);
		districtItem.setEnabled(false);
		districtItem.setListener(new BookingDistrictAction(this));
		hotelTypeItem = new ComboBox(labels[8],
				new String[] { labels[2] }, form);
		hotelTypeItem.setEnabled(false);
		hotelTypeItem.setListener(new BookingHotelTypeAction(this));
		roomCountField = new EditableField(labels[9], "", 14, 5,
				form);
		priceItem = new ComboBox(labels[10],
				new String[] { labels[2] }, form);
		priceItem.setEnabled(false);
		priceItem.setListener(new BookingPriceAction(this));
		arrivalItem = new EditableField(labels[11], labels[12], 50,
				form);
		arrivalItem.setEnabled(true);
		arrivalItem.setListener(new BookingArrivalAction(this));
		departureItem = new EditableField(labels[13], labels[12], 50,
				form);
		departureItem.setEnabled(true);
		departureItem.setListener(new BookingDepartureAction(this));
		searchItem = new TextButtonItem(labels[14], form);
		searchItem.setListener(new BookingSearchAction(this));
		// Both commands are ITEM commands with priority 1, so they are told apart by identity in
		// handleOtherCommand.
		searchCommand = new Command(labels[15], Command.ITEM, 1);
		selectCommand = new Command(AppStrings.selectLabel, Command.ITEM, 1);
		provinceItem.setCommand(selectCommand);
		districtItem.setCommand(selectCommand);
		hotelTypeItem.setCommand(selectCommand);
		priceItem.setCommand(selectCommand);
		arrivalItem.setCommand(selectCommand);
		roomCountField.setCommand(selectCommand);
		departureItem.setCommand(selectCommand);
		searchItem.setCommand(searchCommand);
		setDisplay(form);
		// The controller's shared result list, selected index, page and page count are reset, so
		// the new search starts empty at the first page.
		MainController.listSearch = new Vector();
		MainController.selectedResultIndex = 0;
		MainController.selectedResultPage = 0;
		MainController.resultPageCount = 0;
		MainController.display.setCurrent(form);
	}

	public final void handleOtherCommand(Command command) {
		// The focused widget is matched by reference against each field, and the first match opens
		// its chooser and returns; a select on the room count field or any unmatched widget does
		// nothing.
		AbstractWidget selectedItem = form.getSelectedItem();
		if (command == selectCommand) {
			if (selectedItem == provinceItem) {
				// The picker is kept in a field because the district branch and submitBooking
				// later read its selection.
				provincePicker = new ProvincePicker(new BookingProvinceListener(this),
						form);
				return;
			}
			if (selectedItem == hotelTypeItem) {
				hotelTypePicker = new HotelTypePicker(
						new BookingHotelTypeListener(this), form);
				return;
			}
			// The district picker needs the chosen province's id, so a province must be picked
			// first; otherwise label 1 is shown.
			if (selectedItem == districtItem) {
				if (provincePicker != null && provincePicker.getSelected() != null) {
					districtPicker = new DistrictPicker(
							provincePicker.getSelected().getId(),
							new BookingDistrictListener(this), form);
					return;
				} else {
					new MessageDialog(1, AppStrings.errorTitle,
							labels[1], form);
					return;
				}
			}
			if (selectedItem == priceItem) {
				// The price input form is not stored here; its result reaches this screen only
				// through the BookingPriceListener passed in.
				new InputForm(new BookingPriceListener(this));
				return;
			}
			if (selectedItem == arrivalItem) {
				// The picker opens on the date chosen so far, which is null before the first
				// choice; ArrivalDateListener stores the result and makes the form current again.
				DatePicker picker = new DatePicker(labels[3],
						arrivalDate);
				picker.setCallback(new ArrivalDateListener(this));
				MainController.display.setCurrent(picker);
				return;
			}
			if (selectedItem == departureItem) {
				DatePicker picker = new DatePicker(labels[4],
						departureDate);
				picker.setCallback(new DepartureDateListener(this));
				MainController.display.setCurrent(picker);
				return;
			}
		} else if (command == searchCommand) {
			submitBooking();
			return;
		}
	}

	/**
	 * Requires a province, both dates and a room count; missing fields show label 16, and an
	 * arrival after departure shows label 17.
	 */
	private void submitBooking() {
		// Every check runs before any dialog appears, so several missing fields still give one
		// label 16 message.
		boolean valid = true;
		if (provincePicker == null || provincePicker.getSelected() == null)
			valid = false;
		if (arrivalDate == null)
			valid = false;
		// Only an empty room count is rejected; any other text, including non-digits, goes to the
		// result screen as it is.
		if (roomCountField.getText().equals(""))
			valid = false;
		if (departureDate == null)
			valid = false;
		if (!valid)
			new MessageDialog(1, AppStrings.inputErrorTitle, labels[16],
					form);
		else if (arrivalDate.getTime() > departureDate.getTime()) {
			// This is reached only when all four values are present; for example, arrival getTime
			// 2000 and departure getTime 1000 give label 17, while equal times pass.
			valid = false;
			new MessageDialog(1, AppStrings.inputErrorTitle,
					labels[17], form);
		}
		if (!valid)
			return;
		// District, hotel type and price may be null; only province, dates and room count are
		// required.
		Province province = provincePicker == null ? null : provincePicker.getSelected();
		NamedItem district = districtPicker == null ? null
				: districtPicker.getSelectedItem();
		NamedItem hotelType = hotelTypePicker == null ? null : hotelTypePicker.getSelected();
		// The province is never null here, because the validation above required it.
		new SearchResultScreen(province, district, hotelType, priceRange,
				roomCountField.getText(), arrivalDate, departureDate, viewType);
		MainController.addViewCode(viewType);
	}

	/**
	 * These package-level static accessors give the listener and action classes access to the
	 * private fields; each setter returns the value it stored.
	 */
	static String[] getLabels(BookingForm screen) {
		return screen.labels;
	}

	static ComboBox getProvinceItem(BookingForm screen) {
		return screen.provinceItem;
	}

	static ScrollableListCanvas getForm(BookingForm screen) {
		return screen.form;
	}

	static DistrictPicker getDistrictPicker(BookingForm screen) {
		return screen.districtPicker;
	}

	static ComboBox getDistrictItem(BookingForm screen) {
		return screen.districtItem;
	}

	static ComboBox getHotelTypeItem(BookingForm screen) {
		return screen.hotelTypeItem;
	}

	static PriceRange setPriceRange(BookingForm screen,
			PriceRange priceRange) {
		return screen.priceRange = priceRange;
	}

	static ComboBox getPriceItem(BookingForm screen) {
		return screen.priceItem;
	}

	static PriceRange getPriceRange(BookingForm screen) {
		return screen.priceRange;
	}

	static Date setArrivalDate(BookingForm screen, Date date) {
		return screen.arrivalDate = date;
	}

	static Date getArrivalDate(BookingForm screen) {
		return screen.arrivalDate;
	}

	static EditableField getArrivalItem(BookingForm screen) {
		return screen.arrivalItem;
	}

	static Date setDepartureDate(BookingForm screen, Date date) {
		return screen.departureDate = date;
	}

	static Date getDepartureDate(BookingForm screen) {
		return screen.departureDate;
	}

	static EditableField getDepartureItem(BookingForm screen) {
		return screen.departureItem;
	}

	static Command getSelectCommand(BookingForm screen) {
		return screen.selectCommand;
	}

	/**
	 * Lets an action class in the package run the private search validation, with the same effect
	 * as the search command.
	 */
	static void submitBooking(BookingForm screen) {
		screen.submitBooking();
	}

	/**
	 * Stays null until the province item is first selected; the district branch and submitBooking
	 * both treat null as no province.
	 */
	private ProvincePicker provincePicker;

	private HotelTypePicker hotelTypePicker;

	private DistrictPicker districtPicker;

	/**
	 * Stays null until a date picker returns a date; a null picker result never clears it.
	 */
	private Date arrivalDate;

	private Date departureDate;

	/**
	 * Set to 15 by the constructor and passed to both the result screen and
	 * MainController.addViewCode.
	 */
	private int viewType;

	private ScrollableListCanvas form;

	private Image icon;

	private ComboBox districtItem;

	private ComboBox hotelTypeItem;

	private PriceRange priceRange;

	private ComboBox priceItem;

	private EditableField arrivalItem;

	private EditableField departureItem;

	private ComboBox provinceItem;

	private TextButtonItem searchItem;

	private Command searchCommand;

	private Command selectCommand;
}
