package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import vsv.mobile.hotel.control.ExceptionHandler;
import vsv.mobile.hotel.control.MainController;

/**
 * Screen of checkable Option rows. In edit mode it shows the items it was given. Otherwise it
 * loads them over HTTP before building.
 */
public final class EntertainmentTypeListScreen
extends BaseScreen
implements ExceptionHandler {

	private Command okCommand;
	private ScrollableListCanvas form;
	private ListView listView;
	private Vector items = new Vector();
	private Vector selectedItems = new Vector();
	private Displayable returnScreen;
	private String[] labels;
	private boolean isEditMode;
	private Command backCommand;
	/**
	 * Called on every OK press, with a vector of the records checked in that press.
	 */
	private Callback resultCallback;
	private Vector initialItems;

	public EntertainmentTypeListScreen(Displayable prev, boolean editMode, Vector initialItems, Callback listener) {
		this.isEditMode = editMode;
		this.returnScreen = prev;
		this.resultCallback = listener;
		this.initialItems = initialItems;
		this.labels = AppStrings.entertainmentTypeOptions;
		this.items = new Vector();
		// Edit mode uses the passed-in vector itself as the list and sends no request.
		if (this.isEditMode) {
			// items and initialItems are then the same vector, so a change to one shows in the
			// other.
			this.items = this.initialItems;
			this.buildScreen();
		} else {
			String query = "op=21";
			String loadingText = AppStrings.loadingEntertainmentText;
			// The request runs on its own thread so the UI is not blocked. This screen is passed
			// in as the exception handler.
			HttpFetcher fetcher = new HttpFetcher(loadingText, query, this, new EntertainmentTypeListHandler(this), this.returnScreen);
			// buildScreen runs later from EntertainmentTypeListHandler once the reply arrives.
			new Thread(fetcher).start();
		}
	}

	/**
	 * Khởi tạo thành phần giao diện chính (form). Thiết lập tiêm đề màn hình là
	 * nhãn giáo diện người dùng (ngôn ngữ).
	 */
	public final void buildScreen() {

		// labels must hold at least five entries: 0 is the title, 1 and 2 the OK labels, 4 the
		// back label.
		form = new ScrollableListCanvas(labels[0], MainController.BACKGROUND, MainController.display);

		// The list starts empty, and its rows are set after the commands are attached.
		listView = new ListView(new String[0][], form);
		backCommand = new Command(labels[4], Command.EXIT, 2);

		// The OK label depends on the mode: labels[1] outside edit mode, labels[2] in it.
		if (!isEditMode) {
			okCommand = new Command(labels[1], Command.OK, 1);
		} else if (isEditMode) {
			okCommand = new Command(labels[2], Command.OK, 1);
		}

		form.setLeftCommand(okCommand);
		form.setRightCommand(backCommand);
		setDisplay(form);

		// Prepare items
		String[][] elements = new String[items.size()][2];
		// Each row is the item's toString text, with "0" as the second column.
		for (int i = 0; i < elements.length; i++) {
			elements[i][0] = items.elementAt(i).toString();
			elements[i][1] = "0";
		}
		listView.setRows(elements);

		MainController.display.setCurrent(form);
	}

	/**
	 * Bắt và xử lý lệnh khi người dùng thực hiện các lệnh điều hướng.
	 *
	 * @param cmd thành phần lệnh đầu vào
	 */
	public final void handleCommand(Command cmd) {
		// Checked row indices index straight into items, so rows must stay in the same order they
		// were set in buildScreen.
		if (cmd == okCommand) {
			// Each entry is an Integer row index into items.
			Vector selectedIndexList = listView.getCheckedRows();
			selectedItems = new Vector();
			if (selectedIndexList.size() > 0) {
				Vector itemIDs = new Vector();
				for (int i = 0; i < selectedIndexList.size(); i++) {
					Option record =
							(Option) items.elementAt(((Integer) selectedIndexList.elementAt(i)).intValue());
					// Each selected record is sent as a "tyr=<id>" string.
					itemIDs.addElement("tyr=" + record.getId());
					selectedItems.addElement(record);
				}
				if (itemIDs.size() > 0) {
					boolean result = false;

					// Outside edit mode the ids are saved; in edit mode they are removed. The
					// screen only goes back when the storage call returns true.
					if (!isEditMode) {
						result = Storage.saveAll(itemIDs);
					} else if (isEditMode) {
						result = Storage.removeRecords(itemIDs);
					}
					// When storage returns false the screen stays, and the callback below still
					// runs.
					if (result) {
						MainController.display.setCurrent(returnScreen);
					}
				}
			}
			// Runs on every OK press, even with nothing checked; selectedItems holds only this
			// press's records.
			resultCallback.onComplete(selectedItems);
		}
		// Back returns without calling the callback.
		if (cmd == backCommand) {
			MainController.display.setCurrent(returnScreen);
		}
		// The scroll thread is stopped after any command.
		listView.stopScrollThread();
	}

	public final void handleException(Exception exception) {
		exception.printStackTrace();
		new MessageScreen(2, true);
	}

	/**
	 * Duyệt một chuỗi nhận từ máy chủ thành danh sách các đối tượng.
	 * Phần đầu tiên của chuỗi bị bỏ qua.
	 */
	static void parseItems(EntertainmentTypeListScreen screen, String reply) {
		// The response is split on "$$" and the first segment is skipped. For example
		// "x$$3::Pool$$7::Bar" yields Option(3, "Pool") and Option(7, "Bar").
		String[] rows = StringUtils.split(reply.trim(), "$$");
		// Any earlier list is dropped, not merged.
		screen.items = new Vector();

		for (int i = 1; i < rows.length; i++) {

			// Each later segment must contain "::" so that both id and name exist.
			String[] fields = StringUtils.split(rows[i], "::");
			// fields[1] throws when a segment has no "::". The id goes through parseIntSafe.
			Option record = new Option(StringUtils.parseIntSafe(fields[0].trim()), fields[1].trim());
			screen.items.addElement(record);
		}
	}

	/**
	 * These accessors let EntertainmentTypeListHandler reach the private vectors.
	 */
	static Vector getInitialItems(EntertainmentTypeListScreen screen) {
		return screen.initialItems;
	}

	static Vector getItems(EntertainmentTypeListScreen screen) {
		return screen.items;
	}
}
