package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.List;

import vsv.mobile.hotel.control.MainController;

/**
 * Full-screen option list. It reports the chosen index to the listener, or -1 on cancel.
 */
public final class ChoiceScreen
		extends BaseScreen {

	private String[] options;
	private String[] buttonLabels = new String[]{AppStrings.selectLabel, AppStrings.cancelLabel};
	private int selectedIndex;
	private Command selectCommand;
	private Command cancelCommand;
	private ScrollableListCanvas form;
	private String title;
	private IntSelectListener listener;

	/**
	 * Constructor.
	 *
	 * @param title    tiêu đề cửa sổ
	 * @param options	danh sách các tùy chọn được hiển thị khi bắt đầu
	 * @param listener đối tượng sẽ nhận được một cuộc gọi lại khi quá trình lựa
	 *                chọn hoàn tất
	 * @param display  thể hiện của Display
	 */
	public ChoiceScreen(String title, String[] options, IntSelectListener listener, Display display) {
		this.options = options;
		this.title = title;
		this.listener = listener;
		selectCommand = new Command(buttonLabels[0], Command.OK, 0);
		cancelCommand = new Command(buttonLabels[1], Command.BACK, 0);

		form = new ScrollableListCanvas(title, MainController.BACKGROUND, MainController.display);
		form.removeCommand(List.SELECT_COMMAND);
		form.setLeftCommand(selectCommand);
		form.setRightCommand(cancelCommand);
		setDisplay(form);
		// Options are added before the form is made current.
		buildOptions();
		display.setCurrent(form);
	}

	/**
	 * Bắt và xử lý lệnh và người dùng yêu cầu điều hướng.
	 *
	 * @param command thành phần lệnh đầu vào
	 */
	public final void handleCommand(Command command) {
		if (command == selectCommand) {
			// The reported index is the form's current selection, not the selectedIndex field.
			selectedIndex = form.getSelectedIndex();
			listener.onSelect(selectedIndex);

		} else if (command == cancelCommand) {
			// -1 signals cancel. Listeners then keep their previous selection.
			listener.onSelect(-1);
		}
	}

	/**
	 * Đặt giá trị chỉ mục của tùy chọn đã chọn.
	 *
	 * @param index giá trị chỉ mục mới
	 */
	public final void setSelectedIndex(int index) {
		// Out-of-range values, including -1 from an owner with no selection, are ignored, and the
		// form's selection stays as it was.
		if (index >= 0 && index < options.length) {
			selectedIndex = index;
			form.setSelectedIndex(selectedIndex);
		}
	}

	/**
	 * Khởi tạo các lựa chọn spinner khi màn hình được khởi tạo.
	 */
	private void buildOptions() {
		if (options.length > 0) {
			for (int i = 0; i < options.length; i++) {
				// Items are not kept here. The form holds them in option order, so form indices
				// equal option indices.
				new ScrollingTextItem(form, options[i], MainController.FONT, null, false)
						.setListener(new CommandScreenHandler(this));
			}
			if (selectedIndex == -1) {
				selectedIndex = 0;
			}
		}
	}

	static Command getSelectCommand(ChoiceScreen screen) {
		return screen.selectCommand;
	}
}
