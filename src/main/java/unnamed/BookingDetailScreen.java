/*
 * Fetches one booking by id on a background thread, then builds a scrollable screen of its fields
 * with cancel and back commands once the reply arrives. The constructor starts the fetch, and
 * BookingDetailHandler passes the reply text to populate, which parses it, builds the canvas and
 * shows it. Cancel opens a dialog whose BookingCancelHandler calls requestCancel.
 * BookingCancelResultHandler then reports the reply through getLabels, getScreen and
 * resetSelection.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

/**
 * Shows one booking's details fetched by id and lets the user cancel it after a confirmation
 * dialog.
 */
public final class BookingDetailScreen extends BaseScreen {

	/**
	 * Stays null until populate builds it from the fetch reply, and each later populate call
	 * replaces it.
	 */
	private ScrollableListCanvas screen;

	private Command cancelCommand;

	private Command backCommand;

	/**
	 * Kept so that requestCancel can send the same id in its op=15 query.
	 */
	private int bookingId;

	/**
	 * Read at fixed positions up to 22, by this class and by BookingCancelResultHandler through
	 * getLabels, so the array needs at least 23 entries.
	 */
	private String[] labels = AppStrings.bookingManagementLabels;

	private String guestName;

	private String request;

	private String roomCount;

	private String contact;

	private String address;

	private String grantedRooms;

	private String fromDate;

	private String toDate;

	private String hotelName;

	private String status;

	private String bookingCode;

	private String note;

	private String discount;

	private String bookingDate;

	public BookingDetailScreen(int bookingId) {
		this.bookingId = bookingId;
		// For booking 42 the query is op=14&id=42.
		String query = "op=14&id=" + bookingId;
		HttpFetcher httpFetcher = new HttpFetcher(labels[0], query, null,
				new BookingDetailHandler(this), null,
				CarouselMenuCanvas.iconImages[0]);
		// The fetch starts paused; the screen is built only when BookingDetailHandler receives the
		// response.
		httpFetcher.setPaused(true);
		// A separate thread keeps the constructor from waiting on the network.
		Thread thread = new Thread(httpFetcher);
		thread.start();
	}

	/**
	 * Commands are matched by identity against the two created in populate; any other command does
	 * nothing.
	 */
	public final void handleCommand(Command cmd) {
		if (cmd == cancelCommand) {
			// labels[19] is the dialog text. The cancel request is sent only when the dialog calls
			// BookingCancelHandler back.
			String message = labels[19];
			new MessageDialog(AppStrings.messageTitle, message, screen,
					new BookingCancelHandler(this));
			// Returns so the cancel command is not also checked against back.
			return;
		}

		if (cmd == backCommand) {
			MainController.back();
		}
	}

	/**
	 * Splits the reply on "::" and reads fields from part 1 onward, so part 0 is never read.
	 */
	static void populate(BookingDetailScreen detail, String rawData) {
		String[] rows = StringUtils.split(rawData, "::");
		// Every field is reset to empty first, so a reply with 14 or fewer parts shows empty
		// values rather than ones left by an earlier call.
		detail.guestName = "";
		detail.contact = "";
		detail.roomCount = "";
		detail.request = "";
		detail.address = "";
		detail.grantedRooms = "";
		detail.fromDate = "";
		detail.toDate = "";
		detail.hotelName = "";
		detail.status = "";
		detail.bookingCode = "";
		detail.note = "";
		detail.discount = "";
		detail.bookingDate = "";

		// fields are read from positions 1 to 14
		if (rows.length > 14) {
			detail.guestName = rows[1].trim();
			detail.contact = rows[2].trim();
			detail.request = rows[3].trim();
			detail.roomCount = rows[4].trim();
			detail.address = rows[5].trim();
			detail.grantedRooms = rows[6].trim();
			detail.fromDate = rows[7].trim();
			detail.toDate = rows[8].trim();
			detail.hotelName = rows[9].trim();
			detail.status = rows[10].trim();
			detail.bookingCode = rows[11].trim();
			detail.note = rows[12].trim();
			detail.discount = rows[13].trim();
			detail.bookingDate = rows[14].trim();

		}

		String[] iconNames = { "update", "stop" };
		Image[] images = new Image[] { null, null };

		try {
			for (int i = 0; i < iconNames.length; i++) {
				images[i] = Image.createImage("/vsv/mobile/hotel/images/"
						+ iconNames[i] + ".png");
			}
		} catch (IOException e) {

		}

		// A new canvas is built on every call, so a second populate replaces the first screen
		// instead of adding rows to it.
		detail.screen = new ScrollableListCanvas(detail.labels[1],
				MainController.BACKGROUND, MainController.display);

		// Rows are added in display order, which differs from reply order. For example, hotelName
		// from part 9 comes third, right after contact.
		new LabeledField(detail.labels[2], detail.guestName, MainController.FONT_BOLD,
				MainController.FONT, detail.screen);
		new LabeledField(detail.labels[3], detail.contact, MainController.FONT_BOLD,
				MainController.FONT, detail.screen);
		new LabeledField(detail.labels[5], detail.hotelName, MainController.FONT_BOLD,
				MainController.FONT, detail.screen);
		new LabeledField(detail.labels[6], detail.address, MainController.FONT_BOLD,
				MainController.FONT, detail.screen);
		new LabeledField(detail.labels[7], detail.roomCount, MainController.FONT_BOLD,
				MainController.FONT, detail.screen);
		// fromDate "A" and toDate "B" give "A - B"; with no data the row reads " - ".
		String period = detail.fromDate + " - " + detail.toDate;
		new LabeledField(detail.labels[8], period, MainController.FONT_BOLD,
				MainController.FONT, detail.screen);
		new LabeledField(detail.labels[4], detail.request, MainController.FONT_BOLD,
				MainController.FONT, detail.screen);
		new LabeledField(detail.labels[11], detail.status, MainController.FONT_BOLD,
				MainController.FONT, detail.screen);
		// The discount is shown with "%" appended, for example "40%".
		new LabeledField(detail.labels[21], detail.discount + "%",
				MainController.FONT_BOLD, MainController.FONT, detail.screen);
		new LabeledField(detail.labels[18], detail.bookingCode, MainController.FONT_BOLD,
				MainController.FONT, detail.screen);
		new LabeledField(detail.labels[22], detail.bookingDate, MainController.FONT_BOLD,
				MainController.FONT, detail.screen);
		// The empty value makes this a heading row for the granted rooms listed next.
		new LabeledField(detail.labels[17], "", MainController.FONT_BOLD,
				MainController.FONT, detail.screen);
		// Each "$$"-separated part of the granted rooms gets its own unlabelled row under
		// labels[17].
		String[] grantedRoomRows = StringUtils.split(detail.grantedRooms, "$$");
		for (int i = 0; i < grantedRoomRows.length; i++) {
			new LabeledField("", grantedRoomRows[i], MainController.FONT_BOLD,
					MainController.FONT, detail.screen);
		}
		new LabeledField(detail.labels[20], detail.note, MainController.FONT_BOLD,
				MainController.FONT, detail.screen);

		// Create the commands
		detail.cancelCommand = new Command(detail.labels[12], Command.OK, 1);
		detail.backCommand = new Command(detail.labels[13], Command.BACK, 0);

		detail.screen.setRightCommand(detail.backCommand);
		detail.screen.setLeftCommand(detail.cancelCommand);

		detail.setDisplay(detail.screen);
		// BookingDetailHandler sets this same canvas current again after populate returns.
		MainController.display.setCurrent(detail.screen);
	}

	static ScrollableListCanvas getScreen(BookingDetailScreen detail) {
		return detail.screen;
	}

	/**
	 * Sends the cancel request for this booking; the result arrives in BookingCancelResultHandler.
	 */
	static void requestCancel(BookingDetailScreen detail) {
		// Reachable only after populate, because the cancel command that leads here is created
		// there. The fetcher therefore receives the built canvas.
		String label = detail.labels[14];

		// For booking 42 this sends op=15&id=42.
		String query = "op=15&id=" + detail.bookingId;
		HttpFetcher httpFetcher = new HttpFetcher(label, query, null,
				new BookingCancelResultHandler(detail), detail.screen);

		Thread thread = new Thread(httpFetcher);
		thread.start();
	}

	/**
	 * Returns the array held in AppStrings.bookingManagementLabels itself, not a copy.
	 */
	static String[] getLabels(BookingDetailScreen detail) {
		return detail.labels;
	}

	/**
	 * Resets the shared selection indexes after a successful cancellation.
	 */
	static void resetSelection(BookingDetailScreen detail) {
		// Zeroes both shared result counters in MainController, the same pair that the result
		// paging action sets.
		MainController.selectedResultIndex = 0;
		MainController.selectedResultPage = 0;
	}

}
