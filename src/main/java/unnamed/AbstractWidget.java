/*
 * Base class for items drawn on a ScrollableListCanvas. Each widget keeps its position and size in
 * screen coordinates, and its repaint helpers turn these into screen repaint rectangles. Focus
 * moves through the screen's moveSelection, and the widget drops its own focus only when the
 * screen reports a move. Subclasses supply handleKey and paint, and may override onShow, onHide
 * and onSizeChanged.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;

import vsv.mobile.hotel.control.MainController;

public abstract class AbstractWidget {
	protected int x;

	protected int y;

	protected int height;

	protected int width;

	protected boolean focused;

	protected ScrollableListCanvas screen;

	protected int fontHeight;

	private Command command;

	protected Action listener;

	protected boolean visible = true;

	public AbstractWidget() {
		// The font height is read once, so a widget built before a font change keeps the old
		// height.
		this.fontHeight = MainController.FONT.getHeight();
	}

	public AbstractWidget(ScrollableListCanvas screen) {
		this();
		// The widget is registered before the screen field is set, so until then repaint and
		// repaintRegion do nothing.
		screen.addItem(this);
		this.screen = screen;
	}

	/**
	 * The offsets are relative to the widget, and the size is capped at the widget's size: a
	 * widget at (10,50) of 100x20 given (5,2,200,10) repaints (15,52,100,10).
	 */
	public final void repaintRegion(int x_pos, int y_pos, int w, int h) {
		if (screen != null) {
			screen.repaint(x + x_pos, y + y_pos, width > w ? w : width,
					height > h ? h : height);
		}
	}

	public final void removeFromScreen(boolean flag) {
		this.focused = false;
		this.screen.selectItem(this);
	}

	public final void setListener(Action l) {
		listener = l;
	}

	public final void repaint() {
		if (screen != null) {
			screen.repaint(x, y, width, height);
		}
	}

	protected final boolean moveFocusUp() {
		// Focus is cleared only if the selection moved, so at the first item the widget keeps
		// focus and the caller can handle the key itself.
		boolean moved = screen.moveSelection(-1);
		if (moved)
			focused = false;
		return moved;
	}

	protected final boolean moveFocusDown() {

		boolean moved = screen.moveSelection(1);
		if (moved)
			focused = false;
		return moved;
	}

	public void onShow() {
	}

	public void onHide() {
	}

	public final Command getCommand() {
		return command;
	}

	public final void setCommand(Command command) {
		this.command = command;
	}

	public abstract void handleKey(int code);

	public abstract void paint(Graphics g);

	public final int getHeight() {
		return height;
	}

	public final void setHeight(int height) {
		this.height = height;
		// Unlike the repaint helpers, this needs a screen; a new height shifts the items below,
		// hence the relayout and full repaint, which setWidth skips.
		onSizeChanged();
		screen.requestLayout();
		screen.repaint();
	}

	public final int getWidth() {
		return width;
	}

	public final void setWidth(int width) {
		this.width = width;
		onSizeChanged();
	}

	public final void setX(int x) {
		this.x = x;
	}

	public final void setY(int y) {
		this.y = y;
	}

	public void onSizeChanged() {
	}

	protected final void scrollScreen(int delta) {
		if (screen != null) {
			screen.scrollBy(delta);
		}
	}
}
