/*
 * ComboBox draws a label with a boxed value and an arrow image beneath it, and opens a
 * ChoiceScreen when fire or a digit key is pressed. The pick comes back through
 * ComboSelectionListener, which stores it through the static setSelectedIndex and repaints.
 * onSizeChanged works out valueWidth, which paint then uses to centre or truncate the chosen text.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

public final class ComboBox
		extends AbstractWidget {

	private String label;
	/**
	 * A value of -1 means nothing is selected, and paint then draws an empty box; it stays -1 only
	 * when options is empty and setText is never called.
	 */
	private int selectedIndex = -1;
	private String[] options;
	private Image arrowImage;
	private int maxOptionWidth;
	private int paddingLeft;
	private int paddingRight;
	private int arrowWidth;
	private int valueWidth;
	private boolean enabled = true;
	/**
	 * Constructor.
	 *
	 * @param label   nhãn cho lựa chọn Spinner được hiển thị phía trước thành phần
	 * @param options danh sách các tùy chọn mà người dùng có thể chọn
	 * @param screen  màn hình chứa Spinner
	 */
	public ComboBox(String label, String[] options, ScrollableListCanvas screen) {
		super(screen);
		this.options = options;
		if (this.options.length > 0) {
			this.selectedIndex = 0;
		}
		this.label = label;
		// The height covers two text rows, the label and the value box, plus 10 pixels of padding.
		super.height = 2 * fontHeight + 10;
		try {
			this.arrowImage = Image.createImage("/vsv/mobile/hotel/images/Combo_Right.png");
			// The arrow is scaled to fontHeight + 2 so it matches the height of the value box
			// drawn in paint.
			this.arrowImage = ImageUtils.scaleImage(arrowImage, arrowImage.getWidth(), fontHeight + 2);
		} catch (IOException e) {
			e.printStackTrace();
		}

		paddingRight = 4;
		paddingLeft = 4;
		// This call must come after the arrow and paddings are set, because valueWidth subtracts
		// them; for example width 120 - (4 + 4 + 10) gives 102.
		onSizeChanged();
	}

	public final void setEnabled(boolean isEnabled) {
		enabled = isEnabled;
	}

	/**
	 * Bắt và xử lý các sự kiện nhập đầu vào của người dùng.
	 *
	 * @param keyCode mã số phím được nhấn
	 */
	public final void handleKey(int keyCode) {
		int action = screen.getGameAction(keyCode);
		if (action == Canvas.FIRE||
				keyCode == Canvas.KEY_NUM0 ||
				keyCode == Canvas.KEY_NUM1 ||
				keyCode == Canvas.KEY_NUM2 ||
				keyCode == Canvas.KEY_NUM3 ||
				keyCode == Canvas.KEY_NUM4 ||
				keyCode == Canvas.KEY_NUM5 ||
				keyCode == Canvas.KEY_NUM6 ||
				keyCode == Canvas.KEY_NUM7 ||
				keyCode == Canvas.KEY_NUM8 ||
				keyCode == Canvas.KEY_NUM9) {
			// The listener below runs whether or not the box is enabled, so a disabled box can
			// still react to a press.
			if (this.enabled) {
				// ChoiceScreen makes itself current, and its range check ignores an index of -1.
				new ChoiceScreen(this.label, options, new ComboSelectionListener(this),
						this.screen.display).setSelectedIndex(this.selectedIndex);
			}
			if(listener != null) {
				listener.perform();
			}
		}
		// Left and right move focus like up and down; they never change the value.
		if (action == Canvas.UP || action == Canvas.LEFT) {
			this.moveFocusUp();
		} else if (action == Canvas.DOWN || action == Canvas.RIGHT) {
			this.moveFocusDown();
		}
	}

	public final void paint(Graphics g) {

		if (this.focused) {
			int startY = this.y + 1 + this.fontHeight;

			g.setColor(MainController.BACKGROUND_SELECT);
			g.fillRoundRect(this.x, startY, this.width, this.fontHeight + 8, 5, 5);

			g.setColor(MainController.BACKGROUND_SELECT_BORDER);
			g.drawRoundRect(this.x, startY, this.width, this.fontHeight + 8, 5, 5);

			g.setColor(0x000000);
		}

		int labelX = this.x + 2;
		int labelY = this.y + 2;

		MainController.FONT.drawString(label, labelX, labelY, 0, g);
		int startY = labelY + (1 + this.fontHeight);

		g.setColor(0xFFFFFF);
		g.fillRect(this.x + 3, this.y + 4 + this.fontHeight, this.width - 6, this.fontHeight + 2);
		g.setColor(10137290);
		g.drawRect(this.x + 3, this.y + 4 + this.fontHeight, this.width - 6, this.fontHeight + 2);

		g.drawImage(this.arrowImage, this.x + this.width - 2 - 1, this.y + 4 + this.fontHeight,
				Graphics.TOP | Graphics.RIGHT);

		if (selectedIndex != -1) {
			g.setColor(0);

			String text = options[selectedIndex];
			startY += 1;
			labelX += 2;
			String shown = StringUtils.truncateText(text, valueWidth, MainController.FONT);
			// If truncation removed nothing, the text is centred, e.g. labelX 6 with valueWidth
			// 102 gives (12 + 102) / 2 = 57.
			if (shown.length() == text.length()) {
				labelX = ((labelX + labelX) + valueWidth) / 2;
				MainController.FONT.drawString(text, labelX, startY, 2, g);
			} else {
				// Otherwise the last two kept characters are replaced by "..".
				shown = shown.substring(0, shown.length() - 2) + "..";

				MainController.FONT.drawString(shown, labelX, startY, 0, g);
			}
		}
	}

	public final void onSizeChanged() {
		if (options.length > 0) {
			maxOptionWidth = 0;
			int i = 0;
			for (int len = options.length; i < len; i++) {
				int width = MainController.FONT.stringWidth(options[i]);
				if (maxOptionWidth < width) {
					maxOptionWidth = width;
				}
			}
		} else {
			maxOptionWidth = width / 2;
		}
		arrowWidth = arrowImage.getWidth();
		valueWidth = (width - (paddingLeft + paddingRight + arrowWidth));
	}

	/**
	 * Only the first option is replaced; valueWidth is not recomputed.
	 */
	public final void setText(String option) {
		if (options == null || options.length == 0) {
			options = new String[]{option};
		} else {
			options[0] = option;
		}
		selectedIndex = 0;
	}

	/**
	 * No range check is done here; the given index is stored and returned unchanged.
	 */
	static int setSelectedIndex(ComboBox owner, int selectedIndex) {
		owner.selectedIndex = selectedIndex;
		return selectedIndex;
	}
}
