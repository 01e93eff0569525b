/*
 * Tracks two indexes: highlighted, which UP and DOWN move, and selectedIndex, which FIRE sets and
 * which draws the filled dot. When the highlighted text is too wide, onShow starts a CycleThread
 * that works through the static helpers: it reads selectedText, the redraw flag and selectedY, and
 * writes displayText. While that thread reference is set, paint shows displayText for the row.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import vsv.mobile.hotel.control.MainController;

/**
 * One row per option with a radio mark; UP and DOWN move the highlight, FIRE chooses the
 * highlighted option. A highlighted text wider than the row scrolls through a CycleThread.
 */
public final class RadioGroup extends AbstractWidget {

	private String[] options;

	private int rowGap = 2;

	/**
	 * Diameter of the radio mark, four pixels less than the font height.
	 */
	private int markSize;

	private int highlighted;

	private int selectedIndex;

	/**
	 * Top of the highlighted row as of the last paint, exposed through getSelectedY.
	 */
	private int selectedY;

	/**
	 * Width left for text beside the mark, recomputed by onSizeChanged.
	 */
	private int availableWidth;

	private String selectedText = "";

	private String displayText = "";

	/**
	 * Set true when the highlight moves; read and cleared through isRedraw and clearRedraw.
	 */
	private boolean redraw = true;

	private Thread scrollThread;

	private TextFont font = MainController.FONT;

	public RadioGroup(String[] options, ScrollableListCanvas screen) {
		super(screen);
		this.options = options;
		this.markSize = fontHeight - 4;
		// Each row takes fontHeight + rowGap, plus one extra gap at the bottom. Three options at
		// font height 12 give (12+2)*3+2 = 44.
		super.height = (fontHeight + rowGap) * options.length + rowGap;
		onSizeChanged();
	}

	public final void setSelectedIndex(int index) {
		selectedIndex = highlighted = index;
	}

	public final int getSelectedIndex() {
		return selectedIndex;
	}

	public final void onSizeChanged() {
		// Text starts markSize + 10 into the row. Width 100 with an 8 pixel mark leaves 100-(8+12)
		// = 80.
		availableWidth = width - (markSize + 12);
	}

	public final void handleKey(int key) {
		int action = screen.getGameAction(key);
		if (action == Canvas.FIRE) {
			selectedIndex = highlighted;
		} else if (action == Canvas.UP || action == Canvas.DOWN) {
			// Stepping past the first or last row calls moveFocusUp or moveFocusDown instead of
			// wrapping.
			int next = highlighted + (action == Canvas.UP ? -1 : 1);
			if (next < 0) {
				moveFocusUp();
			} else if (next >= options.length) {
				moveFocusDown();
			} else {
				// The old row's scroll thread stops before the highlight changes, and onShow then
				// starts one for the new row only if needed.
				stopScrollThread();
				highlighted = next;
				redraw = true;
				onShow();
			}
		} else if (action == Canvas.LEFT) {
			moveFocusUp();
		} else if (action == Canvas.RIGHT) {
			moveFocusDown();
		}
	}

	public final void paint(Graphics g) {
		int rowY = y + rowGap;
		for (int i = 0; i < options.length; i++) {
			// The highlight is filled first so the mark and text paint on top of it.
			if (i == highlighted && focused) {
				selectedY = rowY;
				g.setColor(0xAAC4E8);
				g.fillRoundRect(x, rowY - 1, width, fontHeight + 1, 5, 5);
				g.setColor(0x719FDF);
				g.drawRoundRect(x, rowY - 1, width, fontHeight + 1, 5, 5);
			}
			// Centres the mark vertically within the font height.
			int markY = rowY + (fontHeight - markSize) / 2;
			g.setColor(0xFFFFFF);
			g.fillArc(x + 4, markY, markSize, markSize, 0, 360);
			g.setColor(0x000000);
			g.drawArc(x + 4, markY, markSize, markSize, 0, 360);
			if (i == selectedIndex) {
				// The filled dot is inset 3 pixels on each side of the ring.
				g.fillArc(x + 7, markY + 3, markSize - 6, markSize - 6, 0, 360);
			}
			// Only the focused, highlighted row with a scroll thread set shows the scrolled text.
			String text = i == highlighted && focused && scrollThread != null ? displayText : options[i];
			font.drawString(text, x + markSize + 10, rowY, 0, g);
			rowY += fontHeight + rowGap;
		}
	}

	public final void onShow() {
		// The appended suffix marks where the scrolled text wraps back to its start.
		selectedText = options[highlighted] + "./";
		if (font.stringWidth(options[highlighted]) > availableWidth) {
			scrollThread = new CycleThread(this);
			scrollThread.start();
		}
	}

	public final void onHide() {
		stopScrollThread();
	}

	private void stopScrollThread() {
		if (scrollThread != null) {
			scrollThread.interrupt();
		}
		// Cleared even when no thread existed, so paint falls back to the plain option text.
		scrollThread = null;
	}

	static String getSelectedText(RadioGroup group) {
		return group.selectedText;
	}

	static boolean isRedraw(RadioGroup group) {
		return group.redraw;
	}

	static void clearRedraw(RadioGroup group, boolean redraw) {
		group.redraw = redraw;
	}

	static void setDisplayText(RadioGroup group, String text) {
		group.displayText = text;
	}

	/**
	 * Appends characters of selectedText to displayText, starting at offset tick and wrapping
	 * round. It stops before the width would reach availableWidth, or after twice the text length.
	 * For "ab./" and tick 1 it adds b, ., /, a, b… while they fit. displayText is extended, not
	 * replaced.
	 */
	static void buildScrolledText(RadioGroup group, int tick) {
		String text = group.selectedText;
		int w = 0;
		for (int i = 0; i < text.length() * 2
				&& (w += group.font.charWidth(text.charAt((tick + i) % text.length()))) < group.availableWidth; i++) {
			group.displayText += text.charAt((tick + i) % text.length());
		}
	}

	static int getSelectedY(RadioGroup group) {
		return group.selectedY;
	}

	static TextFont getFont(RadioGroup group) {
		return group.font;
	}
}
