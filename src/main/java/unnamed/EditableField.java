/*
 * Labelled single-line text field drawn on a ScrollableListCanvas. FIRE or a digit key opens a
 * TextEditor with a SelectionAction bound to this field, and then fires the widget listener. The
 * directional keys move focus between widgets. The static accessors let other package classes read
 * or write the text and read the callback; unlike the instance setText, they do not repaint.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import vsv.mobile.hotel.control.MainController;

public final class EditableField extends AbstractWidget
{
	private int inputMode = 0;

	private int maxLength;

	private String text;

	private int textWidth;

	private String label;

	private boolean editorDisabled = false;

	private int paddingLeft;

	private int paddingRight;

	private ResultCallback2 callback;

	public EditableField(String label, String defaultValue, int capacity,
			ScrollableListCanvas screen)
	{
		super(screen);
		this.maxLength = capacity;
		this.label = label;
		this.text = defaultValue;
		this.init();
	}

	/**
	 * inputKind and length are ignored here; this form always uses input mode 5 and a 14-character
	 * limit.
	 */
	public EditableField(String label, String defaultValue, int inputKind, int length, ScrollableListCanvas screen)
	{
		super(screen);
		this.inputMode = 5;
		this.maxLength = 14;
		this.label = label;
		this.text = defaultValue;
		this.init();
	}

	public final void setCallback(ResultCallback2 callback)
	{
		this.callback = callback;
	}

	public final String getText()
	{
		return this.text;
	}

	public final void setText(String value)
	{
		this.text = value;
		this.repaint();
	}

	public final void handleKey(int keyCode)
	{
		int action;
		// FIRE or a digit key opens the editor.
		if ((action = this.screen.getGameAction(keyCode)) == Canvas.FIRE || keyCode == Canvas.KEY_NUM0
				|| keyCode == Canvas.KEY_NUM1 || keyCode == Canvas.KEY_NUM2 || keyCode == Canvas.KEY_NUM3
				|| keyCode == Canvas.KEY_NUM4 || keyCode == Canvas.KEY_NUM5 || keyCode == Canvas.KEY_NUM6
				|| keyCode == Canvas.KEY_NUM7 || keyCode == Canvas.KEY_NUM8 || keyCode == Canvas.KEY_NUM9) {
			// Once setEnabled has run, keys no longer open an editor, though the listener
			// still fires.
			if (!(this.editorDisabled)) {
				new TextEditor(this.label, this.text,
						this.maxLength, this.inputMode,
						new SelectionAction(this), this.screen.display);
			}
			if (this.listener != null) {
				this.listener.perform();
			}
		}

		// These checks run even after a digit press; a digit maps to no direction, so it falls
		// through both.
		if (action == Canvas.UP || action == Canvas.LEFT) {
			this.moveFocusUp();
		}

		if (action == Canvas.DOWN || action == Canvas.RIGHT) {
			this.moveFocusDown();
		}

	}

	public final void paint(Graphics g)
	{
		if (this.focused) {
			g.setColor(MainController.BACKGROUND_SELECT);
			g.fillRoundRect(this.x, this.y, this.width, this.height, 5, 5);
			g.setColor(MainController.BACKGROUND_SELECT_BORDER);
			g.drawRoundRect(this.x, this.y, this.width, this.height, 5, 5);
			g.setColor(0);
		}

		int currentY = this.y;
		int currentX = this.x + 3;
		currentY += 2;
		MainController.FONT.drawString(this.label, currentX, currentY, 0, g);
		// The box starts one pixel below the label row: with y 0 and fontHeight 12, the label is
		// drawn at 2 and the box at 15, with a box height of 14.
		int boxY = currentY + (1 + this.fontHeight);
		g.setColor(16777215);
		g.fillRect(currentX, boxY, this.width - 6, this.fontHeight + 2);
		g.setColor(10137290);

		// When not visible, the border and the text are drawn grey instead of in their normal
		// colours.
		if (!(this.visible)) {
			g.setColor(13421772);
		}

		g.drawRect(currentX, boxY, this.width - 6, this.fontHeight + 2);
		if (this.text != null) {
			g.setColor(0);

			if (!(this.visible)) {
				g.setColor(13421772);
			}

			currentY = boxY + 1;
			currentX += 2;
			String displayText;
			// If truncation kept every character, the full text is drawn; otherwise the last two
			// kept characters are replaced by "..", so the marker still fits.
			if ((displayText = StringUtils.truncateText(this.text,
					this.textWidth - 2, MainController.FONT))
					.length() == this.text.length()) {
				MainController.FONT.drawString(this.text, currentX,
						currentY, 0, g);
			} else {
				displayText = displayText.substring(0,
						displayText.length() - 2)
						+ "..";
				MainController.FONT.drawString(displayText, currentX,
						currentY, 0, g);
			}

		}
	}

	public final void onFire()
	{
		// Fire behaves like pressing the 5 key, so it opens the editor through the same path.
		this.handleKey(Canvas.KEY_NUM5);
	}

	private void init()
	{
		// Room for two font rows, the label and the box, plus 10 pixels of margin.
		this.height = 2 * this.fontHeight + 10;
		this.paddingRight = 4;
		this.paddingLeft = 4;
		this.onSizeChanged();
	}

	public final void onSizeChanged()
	{
		// With 4 pixels of padding on each side, a width of 100 gives a textWidth of 92.
		this.textWidth = this.width
				- (this.paddingLeft + this.paddingRight);
	}

	public final void setEnabled(boolean value)
	{
		// The argument is ignored, and any call permanently stops keys from opening the editor.
		this.editorDisabled = true;
	}

	static String setText(EditableField field, String value)
	{
		return field.text = value;
	}

	static ResultCallback2 getCallback(EditableField field)
	{
		return field.callback;
	}

	static String getText(EditableField field)
	{
		return field.text;
	}
}
