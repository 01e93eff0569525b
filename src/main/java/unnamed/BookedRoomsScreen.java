/*
 * Shows a paged list of booking records from the server, with a page picker and a view command
 * that opens a detail screen for the chosen row. The first constructor stores the app code and
 * starts a background fetch for page 0. ListLoadCallback then fills MainController.listSearch and
 * resultPageCount and calls buildScreen. The no-argument constructor rebuilds from that shared
 * state and the remembered selectedResultPage without fetching. onBack clears the shared list and
 * selection.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.ExceptionHandler;
import vsv.mobile.hotel.control.MainController;

public final class BookedRoomsScreen extends BackScreen {
	private Command pageCommand;
	private Command viewCommand;
	private ScrollableListCanvas listForm;
	private PageChoice pageChoice;
	private ItemList itemList;
	/**
	 * Set to -1 so that the first loadPage(0) differs from it and starts a fetch.
	 */
	private int currentPage = -1;
	private String[] labelTexts = AppStrings.reservedRoomsTexts;
	/**
	 * Static, so the constructor without arguments reuses the app code from an earlier instance.
	 */
	private static String appCode;

	public BookedRoomsScreen(String appCode, int type) {
		BookedRoomsScreen.appCode = appCode;
		this.loadPage(0);
	}

	public BookedRoomsScreen() {
		this.currentPage = MainController.selectedResultPage;
		this.buildScreen();
	}

	public void handleOtherCommand(Command command) {
		AbstractWidget selected = this.listForm.getSelectedItem();

		// The selected row index is used directly as an index into listSearch, so rows and records
		// must stay in the same order.
		if(command == this.viewCommand) {
			if(selected == this.itemList) {
				int index = this.itemList.getSelectedRow();
				Record record = (Record)MainController.listSearch.elementAt(index);
				new BookingDetailScreen(record.getId());
				MainController.addViewCode(27);
				this.itemList.stopScrollThread();
			}
		} else if(command == null) {
			MainController.home();
			this.onBack();
		} else if(command == this.pageCommand){
			this.pageChoice.openPopup();
		}
	}

	public void buildScreen() {
		String message;

		// With an empty result only a message dialog is shown, and listForm, itemList and
		// pageChoice stay null.
		if(MainController.listSearch.size() == 0) {
			String title = AppStrings.messageTitle;
			message = this.labelTexts[4];
			new MessageDialog(2, title, message, null);
		} else {
			this.listForm = new ScrollableListCanvas(this.labelTexts[1], MainController.BACKGROUND, MainController.display);
			this.itemList = new ItemList(new String[0][], this.listForm);
			this.viewCommand = new Command(this.labelTexts[0], Command.OK, 1);
			this.itemList.setCommand(this.viewCommand);
			this.itemList.setListener(new CommandNavAction(this));
			this.pageChoice = new PageChoice(this.labelTexts[3], new String[0], this.listForm);
			this.pageCommand = new Command(this.labelTexts[2], Command.OK, 1);
			this.pageChoice.setCommand(this.pageCommand);
			this.pageChoice.setListener(new BookedRoomsPageAction(this));
			this.setDisplay(this.listForm);
			// Columns are email, phone and name, in that order, as ItemList shows them.
			String[][] rows = new String[MainController.listSearch.size()][3];

			for(int i = 0; i < MainController.listSearch.size(); ++i) {
				Record record = (Record)MainController.listSearch.elementAt(i);
				rows[i][0] = record.getEmail();
				rows[i][1] = record.getPhone();
				rows[i][2] = record.getName();
			}

			// With resultPageCount 3 the labels are "1 / 3", "2 / 3" and "3 / 3".
			String[] labels = new String[MainController.resultPageCount];
			for(int i = 0; i < MainController.resultPageCount; ++i) {
				labels[i] = (i + 1) + " / " + MainController.resultPageCount;				
			}

			this.pageChoice.setItems(labels);
			// The remembered page is restored only when it is in range; otherwise the choice keeps
			// its default.
			if(MainController.resultPageCount > 0 && MainController.selectedResultPage < MainController.resultPageCount) {
				this.pageChoice.setSelectedIndex(MainController.selectedResultPage);
			}

			MainController.display.setCurrent(this.listForm);
			this.itemList.setRows(rows);
		}
	}

	private void loadPage(int page) {
		// Asking for the page already current does nothing. currentPage is updated before the
		// fetch starts, so a repeated request while loading is ignored too.
		if(this.currentPage != page) {
			this.currentPage = page;

			String loadingMessage = labelTexts[5];
			// Operation 13 takes the app code and a zero-based page index.
			String postData = "op=13&id=" + appCode + "&i=" + page;

			ExceptionHandler exceptionHandler = new BookedRoomsErrorPrinter(this);
			ResultCallback2 responseHandler = new ListLoadCallback(this);

			// The fetch runs on its own thread. Errors go to BookedRoomsErrorPrinter and the reply
			// goes to ListLoadCallback.
			HttpFetcher fetcher = new HttpFetcher(loadingMessage, postData, exceptionHandler, responseHandler, null);
			Thread thread = new Thread(fetcher);
			thread.start();
		}
	}

	public void onBack() {
		this.itemList.stopScrollThread();
		MainController.selectedResultIndex = 0;
		MainController.selectedResultPage = 0;
		MainController.listSearch.removeAllElements();
	}

	static Command getViewCommand(BookedRoomsScreen screen) {
		return screen.viewCommand;
	}


	static PageChoice getPageChoice(BookedRoomsScreen screen) {
		return screen.pageChoice;
	}

	static void loadPageFor(BookedRoomsScreen screen, int page) {
		screen.loadPage(page);
	}

	/**
	 * Splits the reply on "$$". The first piece is the page count, and each later piece holds four
	 * "::"-separated fields, the first parsed as the id. For example, "3$$7::a::b::c" gives 3
	 * pages and one record with id 7. listSearch is replaced even when no records follow.
	 */
	static void parseBookings(BookedRoomsScreen screen, String responseText) {
		String[] lines = StringUtils.split(responseText.trim(), "$$");
		MainController.listSearch = new Vector();

		if(lines.length > 0) {
			MainController.resultPageCount = StringUtils.parseIntSafe(lines[0]);
		}

		for (int i = 1; i < lines.length; i++) {
			String[] fields = StringUtils.split(lines[i], "::");
			Record record = new Record(StringUtils.parseIntSafe(fields[0].trim()),
					fields[1].trim(),
					fields[2].trim(),
					fields[3].trim());
			MainController.listSearch.addElement(record);
		}
	}
}
