package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Read-only label followed by wrapped text. Its height is the line count times the text font
 * height.
 */
public final class LabeledField
		extends AbstractWidget
		implements Sizeable {

	private String label;
	private String text;
	private TextFont textRenderer;
	private TextFont labelRenderer;
	private Vector lines;
	private int lineCount;

	/**
	 * Constructor.
	 * @param label nhãn cho biểu mẫu được hiển thị phía trước thành phần
	 * @param text nội dung văn bản dùng để hiển thị
	 * @param labelRenderer phông chữ được sử dụng để hiển thị nhãn
	 * @param textRenderer phông chữ được sử dụng để hiển thị văn bản
	 * @param screen màn hình chứa biểu mẫu
	 */
	public LabeledField(String label, String text, TextFont labelRenderer, TextFont textRenderer, ScrollableListCanvas screen) {
		super(screen);
		this.label = label;
		// A non-empty label gets a trailing space so the text does not touch it.
		if (!this.label.equals("")) {
			this.label = this.label + " ";
		}
		this.text = text;
		this.labelRenderer = labelRenderer;
		this.textRenderer = textRenderer;
		// The first line shares its row with the label, so it gets width - 8 - label width. Later
		// lines get width - 4.
		lines = wrapText(this.text, this.textRenderer, width - 4,
				width - 8 - this.labelRenderer.stringWidth(this.label));
		lineCount = lines.size();
		this.setHeight(this.textRenderer.getHeight() * lineCount);
	}

	/**
	 * Bắt và xử lý các sự kiện nhập đầu vào của người dùng.
	 *
	 * @param keyCode mã số phím được nhấn
	 */
	public final void handleKey(int keyCode) {
		// FIRE only repaints. The arrow keys move focus.
		int action = screen.getGameAction(keyCode);

		if (action == Canvas.FIRE) {
			this.repaint();
		}

		if (action == Canvas.UP || action == Canvas.LEFT) {
			this.moveFocusUp();
		} else if (action == Canvas.DOWN || action == Canvas.RIGHT) {
			this.moveFocusDown();
		}
	}

	/**
	 * Hiện thị các thuộc tính khác nhau trên form.
	 *
	 * @param gc đối tượng graphic
	 */
	public final void paint(Graphics gc) {
		int labelX = x + 2;
		int labelY = y;
		if (this.focused) {
			gc.setColor(10137290);
			gc.drawRect(this.x, this.y, this.width, this.height);
		}

		labelRenderer.drawString(label, labelX, labelY, 0, gc);
		if (lineCount > 0) {
			// The first line is drawn right after the label. Later lines start at the left margin.
			textRenderer.drawString((String) lines.elementAt(0), labelX + labelRenderer.stringWidth(label), labelY,
					0, gc);
			if (lineCount > 1) {
				for (int i = 1; i < lineCount; i++) {
					labelY = y + i * textRenderer.getHeight();
					textRenderer.drawString((String) lines.elementAt(i), labelX, labelY, 0, gc);
				}
			}
		}
	}

	/**
	 * Ngắt chuỗi thành các dòng vừa với chiều rộng hiển thị.
	 *
	 * @param text           chuỗi đầu vào
	 * @param font           kiểu font sử dụng
	 * @param width          chiều rộng hiển thị của các dòng sau dòng đầu
	 * @param firstLineWidth chiều rộng hiển thị của dòng đầu
	 * @return danh sách các dòng
	 */
	private static Vector wrapText(String text, TextFont font, int width, int firstLineWidth) {
		// Null text gives no lines. Empty text gives a single empty line.
		Vector result = new Vector();
		if (text == null) {
			return result;
		}
		boolean more = true;
		int lineStart = 0;
		int spIx = -1;
		// Lines break after the last space that still fits, and they keep that space. For example,
		// "ab cd ef" with room for five characters gives "ab cd " and "ef".
		while (more) {
			int prev;
			do {
				prev = spIx;
				if (spIx == text.length() - 1) {
					more = false;
					break;
				}
				spIx = text.indexOf(' ', prev + 1);
				if (spIx == -1) {
					spIx = text.length() - 1;
				}
			} while (font.substringWidth(text, lineStart, spIx - lineStart) <= firstLineWidth);
			// Only the first line uses the narrower width.
			firstLineWidth = width;
			result.addElement(text.substring(lineStart, prev + 1));
			lineStart = prev + 1;
		}
		return result;
	}

	/**
	 * Returns the height of one text line.
	 */
	public final int getSize() {
		return textRenderer.getHeight();
	}

	public final boolean isEmpty() {
		return false;
	}

	public final void onSizeChanged() {
		lines = wrapText(this.text, this.textRenderer, super.width - 4,
				super.width - 8 - this.labelRenderer.stringWidth(this.label));
		int oldLineCount = this.lineCount;
		lineCount = lines.size();
		// The parent is laid out again only when the line count changes.
		if (oldLineCount != this.lineCount) {
			super.height = textRenderer.getHeight() * lineCount;
			this.screen.layoutItems();
			this.screen.initScrollBar();
			this.screen.repaint();
		}
	}
}
