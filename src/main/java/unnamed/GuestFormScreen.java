/*
 * Builds the booking form from shared state: the rooms from RoomDetailScreen.selectedItems, the
 * hotel from MainController.listSearch at selectedResultIndex, and the dates from
 * SearchResultScreen. Each room row gets its own CountSelectionListener, and applySelection keeps
 * an item's amount plus remaining unchanged. On OK, the form checks name and contact, builds an
 * op=5 query and fetches it on a new thread.
 */
package unnamed;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

/**
 * Guest form of a booking: name, contact and other request, the chosen rooms with editable counts,
 * the hotel, its location and the stay. OK sends the booking, cancel asks to drop it.
 */
final class GuestFormScreen extends BaseScreen implements vsv.mobile.hotel.control.ExceptionHandler {

	/**
	 * Indexes used: 0 title, 1 to 3 the name, contact and request labels, 4 the rooms heading, 5
	 * hotel, 6 address, 9 the stay with 7 and 8 around the dates, 10 and 11 around the free count,
	 * 12 the fetch title, 15 the error title, 16 the cancel message.
	 */
	private String[] labels = AppStrings.bookingTexts;

	private ScrollableListCanvas screen;

	private EditableField nameField;

	private EditableField contactField;

	private EditableField requestField;

	private Command okCommand;

	private Command cancelCommand;

	GuestFormScreen() {
		screen = new ScrollableListCanvas(labels[0], MainController.BACKGROUND, MainController.display);
		nameField = new EditableField(labels[1], "", 100, screen);
		contactField = new EditableField(labels[2], "", 100, screen);
		requestField = new EditableField(labels[3], "", 500, screen);
		new LabeledField(labels[4], "", MainController.FONT_BOLD, MainController.FONT, screen);
		for (int i = 0; i < RoomDetailScreen.selectedItems.size(); i++) {
			ListItemData item = (ListItemData) RoomDetailScreen.selectedItems.elementAt(i);
			// Adds one editable count row per selected room, prefilled with that room's current
			// amount and tied to its item through its own listener.
			EditableField field = new EditableField(item.getLabel(), "" + item.getAmount(), 5, 3, screen);
			field.setCallback(new CountSelectionListener(this, item, field));
		}
		// The hotel is read at the shared selectedResultIndex, so that index must still point at
		// the hotel being booked when this form opens.
		Record hotel = (Record) MainController.listSearch.elementAt(MainController.selectedResultIndex);
		new LabeledField(labels[5], RoomListScreen.hotelName, MainController.FONT_BOLD, MainController.FONT, screen);
		new LabeledField(labels[6], hotel.getStreet() + ", " + hotel.getZipCode() + ", " + hotel.getCity(),
				MainController.FONT_BOLD, MainController.FONT, screen);
		new LabeledField(labels[9], labels[7] + StringUtils.formatDateTime(SearchResultScreen.fromDate)
				+ labels[8] + StringUtils.formatDateTime(SearchResultScreen.toDate),
				MainController.FONT_BOLD, MainController.FONT, screen);
		okCommand = new Command(AppStrings.agreeLabel, Command.OK, 1);
		cancelCommand = new Command(AppStrings.cancelLabel, Command.CANCEL, 0);
		screen.setLeftCommand(okCommand);
		screen.setRightCommand(cancelCommand);
		setDisplay(screen);
		MainController.display.setCurrent(screen);
	}

	public final void handleCommand(Command command) {
		if (command == okCommand) {
			// Only name and contact are required, and whitespace-only input counts as empty;
			// either one empty shows a message and sends nothing.
			if (nameField.getText().trim().length() == 0 || contactField.getText().trim().length() == 0) {
				new MessageDialog(1, labels[15], AppStrings.requiredFieldsMessage, screen);
				return;
			}
			// Rooms are sent as "id:count" joined by commas. For example, ids 7 and 9 with counts
			// 2 and 1 give "7:2,9:1".
			StringBuffer rooms = new StringBuffer();
			for (int i = 0; i < RoomDetailScreen.selectedItems.size(); i++) {
				ListItemData item = (ListItemData) RoomDetailScreen.selectedItems.elementAt(i);
				rooms.append(i > 0 ? "," : "").append(item.getId()).append(':').append(item.getAmount());
			}
			String query = "op=5&id=" + MainController.appCode + "&h=" + RoomListScreen.hotelId + "&n="
					+ StringUtils.encodeValue(nameField.getText().trim()) + "&c="
					+ StringUtils.encodeValue(contactField.getText().trim()) + "&r="
					+ StringUtils.encodeValue(requestField.getText().trim()) + "&df=" + StringUtils.formatDateTime(SearchResultScreen.fromDate)
					+ "&dt=" + StringUtils.formatDateTime(SearchResultScreen.toDate) + "&rooms=" + rooms;
			// The fetch runs on its own thread. This form, as an ExceptionHandler, is passed along
			// with BookingReplyListener, which receives the reply.
			new Thread(new HttpFetcher(labels[12], query, this, new BookingReplyListener(this), screen)).start();
		} else if (command == cancelCommand) {
			new MessageDialog(AppStrings.messageTitle, labels[16], screen, new ClearListListener(this));
		}
	}

	public final void handleException(Exception e) {
		e.printStackTrace();
		new MessageScreen(2, true);
	}

	/**
	 * A count may use the rooms this item already holds plus the ones still free.
	 */
	static void applySelection(GuestFormScreen form, ListItemData item, int count, EditableField field) {
		// Example: amount 2 and remaining 3 give free 5. A count of 4 sets amount 4 and remaining
		// 1, while a count of 6 shows labels[10] + 5 + labels[11] and resets the field to 2.
		int free = item.getAmount() + item.getRemaining();
		if (count > free) {
			new MessageDialog(1, form.labels[15], form.labels[10] + free + form.labels[11], form.screen);
			field.setText("" + item.getAmount());
		} else {
			item.setAmount(count);
			item.setRemaining(free - count);
			field.setText("" + count);
		}
	}

	static String[] getLabels(GuestFormScreen form) {
		return form.labels;
	}

	static ScrollableListCanvas getScreen(GuestFormScreen form) {
		return form.screen;
	}

	static EditableField getNameField(GuestFormScreen form) {
		return form.nameField;
	}

	static EditableField getContactField(GuestFormScreen form) {
		return form.contactField;
	}

	/**
	 * The rooms as "label:count", joined by ", ".
	 */
	static String getBookedRooms(GuestFormScreen form) {
		// Lists rooms in the same order as the booking query but with labels instead of ids, for
		// example "Double:2, Single:1".
		StringBuffer rooms = new StringBuffer();
		for (int i = 0; i < RoomDetailScreen.selectedItems.size(); i++) {
			ListItemData item = (ListItemData) RoomDetailScreen.selectedItems.elementAt(i);
			rooms.append(i > 0 ? ", " : "").append(item.getLabel()).append(':').append(item.getAmount());
		}
		return rooms.toString();
	}
}
