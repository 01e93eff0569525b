/*
 * Draws a focusable three-column list of string rows and moves a highlighted selection with the
 * keypad. As the selection moves, it scrolls the parent ScrollableListCanvas so the selected row
 * stays between the title bar and the bottom of the visible area. The first two columns are laid
 * out from the right edge at the width of their widest text, and the third fills the room left on
 * the left side, cut to fit. When the selected row's last column, with a suffix added, is wider
 * than that room, a ScrollThread is started on this list. The package-private static accessors at
 * the end expose the tick counter, redraw flag and displayed text to other classes in the package.
 * UP and DOWN set the busy flag and paint clears it, so only one such move is taken per repaint.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import vsv.mobile.hotel.control.MainController;

public final class ItemList extends AbstractWidget implements Sizeable {

	private String[][] rows = new String[0][];

	/**
	 * Horizontal spacing in pixels, used between columns and as the left margin of the third
	 * column.
	 */
	private int columnGap = 4;

	private int rowGap = 2;

	private String selectedText = "";
	private String displayText = "";
	/**
	 * Pixel room for the third column. It stays 0 until onSizeChanged runs.
	 */
	private int availableWidth = 0;

	private int selectedRow = 0;

	/**
	 * When true, paint rebuilds displayText for the selected row from the full text; otherwise it
	 * draws whatever displayText already holds.
	 */
	private boolean redraw = true;

	private Thread scrollThread;
	/**
	 * Character offset at which the scrolled text starts; it is reset to 0 whenever the selection
	 * or focus changes.
	 */
	private int tick = 0;

	/**
	 * Only index 2 is read, as the text colour of unselected rows.
	 */
	private int[] colors;
	private int[] columnWidths = new int[3];

	private TextFont font;

	/**
	 * Top y of the selected row as last painted, or as estimated by onShow; the scroll decisions
	 * in handleKey start from it.
	 */
	private int selectedY = -1;

	/**
	 * Set by UP and DOWN and cleared at the end of paint, so key repeats arriving before a repaint
	 * are dropped.
	 */
	private boolean busy;

	public ItemList(String[][] rows, ScrollableListCanvas scrollableListCanvas) {
		super(scrollableListCanvas);
		this.rows = rows;
		// One line of text plus one rowGap per row.
		super.height = fontHeight * rows.length + rowGap * rows.length;
		colors = new int[]{0x1693, 0x747474, 0};
		this.font = MainController.FONT;
		if (rows.length > 0) {
			this.updateSelectedText();
			// If onSizeChanged has not run yet, availableWidth is still 0 here.
			if (this.font.stringWidth(this.selectedText) > this.availableWidth) {
				startScrollThread();
			}
		}
	}

	public final void onSizeChanged() {
		this.columnWidths[0] = this.maxColumnWidth(0);
		this.columnWidths[1] = this.maxColumnWidth(1);
		this.columnWidths[2] = this.maxColumnWidth(2);
		// Whatever width the first two columns and four gaps leave goes to the third column: with
		// a width of 176, column widths of 30 and 40 and a gap of 4, this is 176 - 30 - 40 - 16 =
		// 90.
		this.availableWidth = (this.getWidth() - columnWidths[0] - columnWidths[1]) - (this.columnGap << 2);
	}

	
	public final int getSelectedRow() {
		return selectedRow;
	}

	/**
	 * Replaces the data, returns the selection to the first row and recomputes the height; column
	 * widths are only refreshed by a later onSizeChanged.
	 */
	public final void setRows(String[][] rows) {
		this.rows = rows;
		this.selectedRow = 0;
		this.tick = 0;
		if (this.scrollThread != null) {
			this.scrollThread.interrupt();
		}
		this.setHeight(super.fontHeight * rows.length + rowGap * rows.length);
		this.redraw = true;

		if (rows.length > 0) {
			this.updateSelectedText();
			if (this.font.stringWidth(this.selectedText) > this.availableWidth) {
				startScrollThread();
			}
		}
	}

	public final void handleKey(int key) {
		int action = this.screen.getGameAction(key);

		switch (action) {
		case Canvas.UP: {

			// Ignores the key while the previous move has not been painted yet.
			if (this.busy) {
				return;
			}

			this.busy = true;

			int previousRow = this.selectedRow;
			if (this.selectedRow > 0) {
				this.selectedRow--;
				stopScrollThread();
				this.redraw = true;
				this.tick = 0;

				//scroll if necessary
                int nextRowY = this.selectedY - (this.font.getHeight()+3) - this.rowGap;
                // No scroll is requested when the selection started on the first row.
                if (nextRowY < ScrollableListCanvas.titleHeight && previousRow != 0) {
                    int shift = ScrollableListCanvas.titleHeight - nextRowY;
                    scrollScreen(shift);
                }

                this.updateSelectedText();
                if (this.font.stringWidth(this.selectedText) > this.availableWidth) {
                    startScrollThread();
                } 
                break;
			}
			else if (moveFocusUp()) {
				stopScrollThread();
				this.redraw = true;
				this.tick = 0;
				break;
			}
			return;
		}

		case Canvas.LEFT: {
			if (moveFocusUp()) {
				stopScrollThread();
				this.redraw = true;
				this.tick = 0;
				break;
			}
			return;
		}

		case Canvas.RIGHT: {
			if (moveFocusDown()) {
				stopScrollThread();
				this.redraw = true;
				this.tick = 0;
				break;
			}
			return;
		}

		case Canvas.DOWN: {

			if (this.busy) {
				return;
			}

			this.busy = true;

			if (this.selectedRow < this.rows.length - 1) {
				this.selectedRow++;
				stopScrollThread();
				this.redraw = true;
				this.tick = 0;

                //scroll if necessary
                int nextRowY = this.selectedY + ((this.font.getHeight()+3) << 1) + this.rowGap;

                // With a visible height of 200 and a title height of 30, 242 + 2 exceeds 230, so
                // shift is 12 and scrollScreen receives -10.
                if (nextRowY + 2 > this.screen.visibleHeight + ScrollableListCanvas.titleHeight) {
                    int shift = nextRowY - (this.screen.visibleHeight + ScrollableListCanvas.titleHeight);
                    scrollScreen(-shift + 2);
                }

                this.updateSelectedText();
                if (this.font.stringWidth(this.selectedText) > this.availableWidth) {
                    startScrollThread();
                }
				break;
			}
			else if (moveFocusDown()) {
				stopScrollThread();
				this.redraw = true;
				this.tick = 0;
				break;
			}
			return;
		}


		// Stops scrolling and resets the tick before notifying the listener; the selected index
		// stays readable through getSelectedRow.
		case Canvas.FIRE:
			this.tick = 0;
			stopScrollThread();
			if (this.listener != null) {
				this.listener.perform();
			}
		}
	}

	public final void paint(Graphics g) {

		try {
			//draw frame at startY
			int startY = this.y;
			g.setColor(MainController.BACKGROUND);
			g.fillRect(this.x, this.y, this.getWidth(), this.getHeight());

			// The first row is drawn rowGap pixels below the widget's top.
			int startX = 0 + this.rowGap;
			startY += startX;

			for (int i = 0; i < this.rows.length; i++) {
				String[] row = this.rows[i];
				if (i == this.selectedRow && this.focused) {
					// Records where the highlight is drawn so later key presses and the FIRE path
					// can work out scroll distances from it.
					this.selectedY = startY;
					//selection highlight
					g.setColor(0xAAC4E8);
					g.fillRoundRect(this.x, startY - 1, this.getWidth(), this.font.getHeight() + 1, 5, 5);
					g.setColor(0x719FDF);
					g.drawRoundRect(this.x, startY - 1, this.getWidth(), this.font.getHeight() + 1, 5, 5);

					//column 1
					startX = this.getWidth();

					// Column 0 is drawn at the right edge with anchor value 1, while the third
					// column uses 0 and starts at the left margin.
					MainController.FONT.drawString(row[0], startX, startY, 1, g);

					//column 2
					startX -= this.columnWidths[0];
					startX -= this.columnGap;

					MainController.FONT.drawString(row[1], startX, startY, 1, g);

					//column 3, overscrolling?
					startX -= this.columnWidths[1];
					startX -= this.columnGap * 3;
					// The room left for the third column: width 176, column widths 30 and 40, gap
					// 4 and x 0 give 176 - 30 - 4 - 40 - 12 = 90.
					startX -= this.x;

					int textWidth = this.font.stringWidth(row[2]);

					if (textWidth < startX) {
						//without scrolling
						MainController.FONT.drawString(row[2], this.columnGap, startY, 0, g);
					} else {
						//with scrolling
						if (this.redraw) {
							// Only refreshed when the redraw flag is set, so text produced by the
							// scroll thread is not overwritten on ordinary repaints.
							this.displayText = this.truncateToWidth(row[2]);
						}
						MainController.FONT.drawString(this.displayText, this.columnGap, startY, 0, g);
					} //end of scrolling case
				} else {
					//not on a selected row
					//column 1

					startX = this.getWidth();

					// Every even-numbered unselected row gets a background stripe.
					if (i%2 == 0) {
						g.setColor(MainController.BG_LISTITEM);
						g.fillRect(0, startY, this.getWidth() + this.x, this.font.getHeight());
					}

					MainController.FONT.drawString(row[0], startX, startY, 1, g);

					//column 2
					startX -= this.columnWidths[0];
					startX -= this.columnGap;

					MainController.FONT.drawString(row[1], startX, startY, 1, g);

					//column 3, might have scrolling text
					startX -= this.columnWidths[1];
					startX -= this.columnGap * 3;

					int textWidth = this.font.stringWidth(row[2]);

					g.setColor(this.colors[2]);

					if (textWidth < startX) {
						//without scrolling
						MainController.FONT.drawString(row[2], this.columnGap, startY, 0, g);
					} else {
						//with scrolling

						String s = this.truncateToWidth(row[2]);
						MainController.FONT.drawString(s, this.columnGap, startY, 0, g);

					} //end of scrolling case
				}
				startY += this.rowGap + MainController.FONT.getHeight();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// Runs even when painting throws, so key handling never stays blocked by a failed paint.
		this.busy = false;
	}

	private void startScrollThread() {
		// Each call creates a new thread; callers stop the previous one first through
		// stopScrollThread or interrupt.
		this.scrollThread = new ScrollThread(this);
		this.scrollThread.start();
	}

	/**
	 * Appends to displayText rather than replacing it, so the caller clears it first. Characters
	 * are added from index tick while the running width stays below availableWidth. Then, if room
	 * remains, the text continues from index 0. With 5-pixel characters, a width of 22 and the
	 * five-character text "abc./" at tick 3, it adds "./" (10 pixels), then "ab" (20 pixels), and
	 * stops at "c" (25).
	 */
	private void buildScrolledText(int tick) {
		int curW = 0;
		for (int i = tick; i < this.selectedText.length(); i++) {
			char c = this.selectedText.charAt(i);

			curW += this.font.charWidth(c);
			if (curW < this.availableWidth) {
				this.displayText += c;
			}
			else {
				break;
			}
		}

		//wrap around to the start of the text
		if (curW < this.availableWidth) {
			for (int i = 0; i < this.selectedText.length(); i++) {
				char c = this.selectedText.charAt(i);

				curW += this.font.charWidth(c);
				if (curW < this.availableWidth) {
					this.displayText += c;
				}
				else {
					break;
				}
			}
		}
	}

	/**
	 * Keeps the longest prefix whose total width is below availableWidth; the character that
	 * reaches the limit is dropped and the loop stops.
	 */
	private String truncateToWidth(String s) {
		String result = "";
		int curW = 0;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			curW += this.font.charWidth(c);
			if (curW < this.availableWidth) {
				result += c;
			}
			else {
				break;
			}
		}
		return result;
	}

	/**
	 * Width in pixels of the widest entry in the given column; 0 for no rows. Every row needs more
	 * than column entries.
	 */
	private int maxColumnWidth(int column) {

		int w = 0;

		for (int i = 0; i < this.rows.length; i++) {
			String[] row = this.rows[i];
			if (this.font.stringWidth(row[column]) > w) {
				w = this.font.stringWidth(row[column]);
			}
		}
		return w;
	}

	public final void onHide() {
		this.tick = 0;
		stopScrollThread();
	}

	public final void onShow() {

		//update selectedY, y may have changed
		this.selectedY = this.y + this.selectedRow*(this.font.getHeight() + this.rowGap);

		int pointerSelectedY = this.selectedY;
		int moveY = 0;

		int lineHeight = this.font.getHeight();

		// Scrolls so the row sits inside the band from the title bar to the bottom of the visible
		// area with 2 pixels to spare: at a title height of 30, a row at 20 gives a move of 30 -
		// 20 - 2 = 8.
		if (pointerSelectedY + 2  < ScrollableListCanvas.titleHeight ) {
			//line is above the visible area
			moveY = ScrollableListCanvas.titleHeight  - pointerSelectedY - 2;
		}
		else if (pointerSelectedY + lineHeight + 2 > ScrollableListCanvas.titleHeight + this.screen.visibleHeight) {
			//line is below the visible area
			moveY =  -(pointerSelectedY + lineHeight + 2 - ScrollableListCanvas.titleHeight - this.screen.visibleHeight);
		}

		// A move of 0 is passed on unchanged when the row is already visible.
		scrollScreen(moveY);

		//stop scrolling and set full text

		stopScrollThread();
		this.tick = 0;
		this.buildScrolledText(this.tick);

		if (this.font.stringWidth(this.selectedText) > this.availableWidth) {
			startScrollThread();
		}
	}

	private void updateSelectedText() {
		String[] row = this.rows[this.selectedRow];
		// Uses the last column and adds a suffix, which buildScrolledText shows between the end of
		// the text and its wrapped start.
		this.selectedText = row[row.length-1].toString() + "./";
	}

	public final void stopScrollThread() {
		if (this.scrollThread != null) {
			this.scrollThread.interrupt();
		}
		this.scrollThread = null;
	}

	public final boolean isEmpty() {
		return true;
	}

	/**
	 * The height of one row including its gap.
	 */
	public final int getSize() {
		return this.font.getHeight() + this.rowGap;
	}

	static String getSelectedText(ItemList list) {
		return list.selectedText;
	}

	static boolean isRedraw(ItemList list) {
		return list.redraw;
	}

	/**
	 * Sets the redraw flag to the value given, which may be true or false.
	 */
	static void clearRedraw(ItemList list, boolean redraw) {
		list.redraw = redraw;
	}

	static int getTick(ItemList list) {
		// Returns the current tick and then advances it: a tick of 3 returns 3 and leaves 4.
		return list.tick++;
	}

	static int getTickValue(ItemList list) {
		return list.tick;
	}

	static void resetTick(ItemList list, int tick) {
		list.tick = tick;
	}

	static void setDisplayText(ItemList list, String text) {
		list.displayText = text;
	}

	static void buildScrolledTextAt(ItemList list, int tick) {
		list.buildScrolledText(tick);
	}

	static int getSelectedY(ItemList list) {
		return list.selectedY;
	}

	static TextFont getFont(ItemList list) {
		return list.font;
	}
}
