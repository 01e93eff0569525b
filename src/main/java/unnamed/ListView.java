/*
 * Draws a focusable checkbox list in which each row is a label and a "0" or "1" flag, and lets the
 * keypad move the selection and toggle the flag. Moves keep the selected row visible by scrolling
 * the parent ScrollableListCanvas. Rows whose label fits are drawn in full. Rows that are too wide
 * are cut to the width left beside the checkbox. The selected row draws displayText, which key
 * handling sets and a LoopThread can replace with a scrolling view of the label. The busy flag set
 * by UP and DOWN is cleared at the end of paint. getCheckedRows reports the indices whose flag is
 * "1".
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

public final class ListView extends AbstractWidget implements Sizeable
{
	
	private String[][] rows = new String[0][];
	
	private int columnGap = 4;
	
	private int rowGap = 2;
	
	private String selectedText = "";
	private String displayText = "";
	/**
	 * Pixel room for the label beside the checkbox; 0 until onSizeChanged runs.
	 */
	private int availableWidth = 0;
	
	private int selectedRow = 0;
	
	private boolean redraw = true;
	
	private Thread scrollThread;
	
	private int[] colors;
	
	private TextFont font;
	
	/**
	 * Top y of the highlighted row, set by paint and estimated by onShow, used for scrolling and
	 * for the FIRE repaint region.
	 */
	private int selectedY;

	private Image checkedImage;

	private Image uncheckedImage;

	/**
	 * Set by UP and DOWN and cleared at the end of paint, so only one move is taken per repaint.
	 */
	private boolean busy;
	
	
	public ListView (String[][] rows, ScrollableListCanvas scrollableListCanvas) {
		super (scrollableListCanvas);
		this.rows = rows;	
		
		try {
			// If either image fails to load the exception is swallowed and the field stays null.
			checkedImage = Image.createImage("/vsv/mobile/hotel/images/Checkbox_check.png");
			uncheckedImage = Image.createImage("/vsv/mobile/hotel/images/Checkbox_empty.png");
		} catch (IOException e) {
		}
		// One line of text plus one rowGap per row.
		super.height = this.fontHeight * rows.length + rowGap * rows.length;
		colors = new int[]{0x1693};
		this.font = MainController.FONT;
		if (rows.length > 0) {
			this.displayText = this.truncateToWidth(rows[this.selectedRow][0]);
			this.updateSelectedText();
			if (this.font.stringWidth(this.selectedText) > this.availableWidth) {
				startScrollThread();
			}
		}
	}
	
	public final void onSizeChanged() 
	{
		int padding = this.columnGap * 2;
		// The label gets what is left after two gaps, the checkbox and 2 pixels: a width of 176, a
		// gap of 4 and a 12-pixel image give 176 - 22 = 154.
		this.availableWidth = this.getWidth() - (padding + this.checkedImage.getWidth() + 2);
		// Re-cuts the selected label because availableWidth has just changed.
		if (this.rows.length != 0 ) this.displayText = this.truncateToWidth(this.rows[this.selectedRow][0]);
	}
	
	/**
	 * Replaces the rows and returns the selection to the first row; for an empty list, only the
	 * height and redraw flag are updated.
	 */
	public final void setRows (String[][] rows) 
	{
		this.rows = rows;
		this.selectedRow = 0;
		if (this.scrollThread != null) {
			this.scrollThread.interrupt();
		}
		this.setHeight(super.fontHeight * rows.length + rowGap * rows.length);
		this.redraw = true;
		
		if (rows.length == 0) {
			return;
		}
		
		this.displayText = this.truncateToWidth(rows[this.selectedRow][0]);
			
		this.updateSelectedText();
		if (this.font.stringWidth(this.selectedText) > this.availableWidth) {
			startScrollThread();
		}
	}
	
	public final void handleKey(int key) 
	{	
		int action = this.screen.getGameAction(key);
		
		switch (action) 
		{
			case Canvas.UP:
			{

				if (this.busy) {
					return;
				}

				this.busy = true;

				int previousRow = this.selectedRow;
				if (this.selectedRow > 0) {
					this.selectedRow--;
					stopScrollThread();
					// Shows the new row's label cut to fit at once, before any scroll thread
					// replaces it.
					this.displayText = this.truncateToWidth(this.rows[this.selectedRow][0]);
					this.redraw = true;

					// Estimates the top of the row above from the last painted position; if that
					// is under the title bar, the screen is shifted down by the gap, except when
					// the move started on the first row.
					int nextRowY = this.selectedY - (this.font.getHeight()+3) - this.rowGap;
					if (nextRowY < ScrollableListCanvas.titleHeight && previousRow != 0 && this.redraw) {
						int shift = ScrollableListCanvas.titleHeight - nextRowY;
						scrollScreen(shift);
					}

					this.updateSelectedText();
					if (this.font.stringWidth(this.selectedText) > this.availableWidth) {
						startScrollThread();
					}
					else {
						// Text that fits is shown whole and no thread runs for it.
						this.displayText = this.rows[this.selectedRow][0];
						return;
					}
					break;
				}
				else if (moveFocusUp()) {
					stopScrollThread();
					this.redraw = true;
					return;
				}
				return;
			}

			case Canvas.LEFT:
			if (moveFocusUp()) {
				stopScrollThread();
				this.redraw = true;
				return;
			}
			return;

			case Canvas.RIGHT:
			if (moveFocusDown()) {
				stopScrollThread();
				this.redraw = true;
				return;
			}
			return;

			case Canvas.DOWN:
			{
				if (this.busy) {
					return;
				}

				this.busy = true;
				if (this.selectedRow < this.rows.length - 1) {
					this.selectedRow++;
					stopScrollThread();
					this.displayText = this.truncateToWidth(this.rows[this.selectedRow][0]);
					this.redraw = true;

					// Looks two rows ahead so the row after the new selection stays in view; the
					// overshoot beyond the visible bottom, less 2, is passed as a negative shift.
					int nextRowY = this.selectedY + ((this.font.getHeight()+3) << 1) + this.rowGap;

					if (nextRowY + 2 > this.screen.visibleHeight + ScrollableListCanvas.titleHeight && this.redraw) {
						int shift = nextRowY - (this.screen.visibleHeight + ScrollableListCanvas.titleHeight);
						scrollScreen(-shift + 2);
					}

					this.updateSelectedText();
					if (this.font.stringWidth(this.selectedText) > this.availableWidth) {
						startScrollThread();
					}
					return;
				}
				else if (moveFocusDown()) {
					stopScrollThread();
					this.redraw = true;
					return;
				}
				return;
			}
			case Canvas.FIRE:{
				stopScrollThread();
				// Only "1" counts as checked here, so any other flag value is toggled to "1".
				boolean checked = this.rows[this.selectedRow][1].equals("1");
				this.rows[this.selectedRow][1] = (checked)?"0":"1";

				if (this.listener != null) {
					this.listener.perform();
				}
				// Repaints just the selected row's strip, starting one pixel above the highlight
				// and 3 pixels taller than the font, with y given relative to the widget's top.
				this.repaintRegion(this.x, this.selectedY-this.y-1, this.getWidth(), this.font.getHeight() + 3);
				break;
			}
			default:
				break;
		}
	}
	
	public final void paint (Graphics g) 
	{	
		try
		{
			//draw frame at startY
			int startY = this.y;
			g.setColor(MainController.BACKGROUND);
			int startX;
			g.fillRect(this.x, startY, this.getWidth(), this.getHeight());
			
			// The first row starts rowGap pixels below the widget's top.
			startY += this.rowGap;
			
			for (int i = 0; i < this.rows.length; i++) {
				String[] row = this.rows[i];
				if (i == this.selectedRow && this.focused) {
					this.selectedY = startY;
					
					//selection highlight
					g.setColor(0xAAC4E8);
					g.fillRoundRect(this.x, startY - 1, this.getWidth(), this.font.getHeight() + 1, 5, 5);
					g.setColor(0x719FDF);
					g.drawRoundRect(this.x, startY - 1, this.getWidth(), this.font.getHeight() + 1, 5, 5);
					
					//checkbox
					startX = this.columnGap;
					// Centers the checkbox vertically in the line: a 14-pixel font and a 10-pixel
					// image place it 2 pixels down.
					drawCheckbox(startX, startY + (this.font.getHeight() - this.checkedImage.getHeight())/2, row[1], g);
					
					//text, possibly scrolling
					g.setColor(this.colors[0]);
					// The label starts after two gaps and the checkbox, the same offset that
					// onSizeChanged removes from availableWidth.
					this.font.drawString(this.displayText, 0 + (this.columnGap << 1)  + this.checkedImage.getWidth() , startY, 0, g);		
				}
				else {
					//not on a selected row
					if (i%2 == 0) {
						g.setColor(MainController.BG_LISTITEM);
						g.fillRect(0, startY, this.getWidth() + this.x, this.font.getHeight());
					}
					
					//checkbox
					drawCheckbox(this.columnGap, startY + (this.font.getHeight() - this.checkedImage.getHeight())/2, row[1], g);
					
					//text
					g.setColor(this.colors[0]);
					String s = this.truncateToWidth(row[0]);
					this.font.drawString(s, 0 + (this.columnGap << 1) + this.checkedImage.getWidth(), startY, 0, g);
				}
				startY += this.rowGap + this.font.getHeight();
			}
		}
		
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Runs even when painting throws, so UP and DOWN are accepted again after any paint.
		this.busy = false;
	}
	
	 private void startScrollThread() 
	 {
		// The separator is added here, once to the row's text, so text that fits never carries it.
		this.selectedText = this.rows[this.selectedRow][0] + "./";
		this.scrollThread = new LoopThread(this);
		this.scrollThread.start();
	 }
	 
	 private String truncateToWidth(String s) 
	 {
		String result = "";
		int w = 0;
		char c;
		// The width sum happens in the loop condition, so the character that reaches
		// availableWidth is not appended: with 6-pixel characters and a limit of 20, three
		// characters (18 pixels) are kept.
		for (int i = 0; i < s.length() && (w += this.font.charWidth(c = s.charAt(i))) < this.availableWidth; i++) {
			result += c;
		}
		
		return result;
	}

	 /**
	  * Appends to displayText from index tick while the running width stays below availableWidth.
	  * It then wraps to index 0 only if the first pass ran out of characters. A pass stopped by
	  * width leaves w at or above the limit, so nothing is wrapped. The caller clears displayText
	  * first.
	  */
	 private void buildScrolledText(int tick)
	 {
		int w = 0;
		char c;
		for (int i = tick; i < this.selectedText.length() && (w += this.font.charWidth(c = this.selectedText.charAt(i))) < this.availableWidth; i++) {
			this.displayText += c;
		}

		//wrap around to the start of the text
		if (w < this.availableWidth) {
			for (int i = 0; i < this.selectedText.length() && (w += this.font.charWidth(c = this.selectedText.charAt(i))) < this.availableWidth; i++) {
				this.displayText += c;
			}
		}
	 }
	 
	 public final void onHide() 
	 {
		 this.stopScrollThread();
	 }

	 public final void onShow() {
		 int pointerSelectedY;
		 int lineHeight;
		 int moveY = 0;
		 lineHeight = this.font.getHeight();
		 //update selectedY, y may have changed
		 this.selectedY = this.y + this.selectedRow*(lineHeight + this.rowGap);

		 pointerSelectedY = this.selectedY;
		 // Scrolls so the row fits between the title bar and the visible bottom with 2 pixels to
		 // spare; moveY stays 0 when it already does.
		 if (pointerSelectedY + 2  < ScrollableListCanvas.titleHeight ) {
			 moveY = ScrollableListCanvas.titleHeight  - pointerSelectedY - 2;
		 } else if (pointerSelectedY + lineHeight + 2 > ScrollableListCanvas.titleHeight + this.screen.visibleHeight) {
			 moveY = -(pointerSelectedY + lineHeight + 2 - ScrollableListCanvas.titleHeight - this.screen.visibleHeight);
		 }

		 this.scrollScreen(moveY);
		 this.stopScrollThread();

		 // selectedText may still carry the suffix added by an earlier startScrollThread, and it
		 // is measured as it is.
		 if (this.font.stringWidth(this.selectedText) > this.availableWidth) {
			 this.startScrollThread();
		 }
	 }
	
	private void updateSelectedText() {
		String[] row = this.rows[this.selectedRow];
		// Holds the plain label; startScrollThread adds the suffix only when a scroll starts.
		this.selectedText = row[0].toString();
	}

	 public final void stopScrollThread() 
	 {
		 if (this.scrollThread != null) {
			 this.scrollThread.interrupt();
		 }
		 this.scrollThread = null;
	 }

	 public final boolean isEmpty() {
		 return true;
	 }

	 public final int getSize() {
		 // The height of one row including its gap.
		 return this.font.getHeight() + this.rowGap;
	 }

	 private void drawCheckbox(int x, int y, String v, Graphics g) {
		 // Only "0" draws the empty box; any other value draws the checked one.
		 if (v.equals("0")) {
			 g.drawImage(this.uncheckedImage, x, y, Graphics.LEFT | Graphics.TOP);
		 } else {
			 g.drawImage(this.checkedImage, x, y, Graphics.LEFT | Graphics.TOP);
		 }
	 }

	 /**
	  * Returns Integer indices in ascending order for rows whose flag is exactly "1"; the result
	  * is empty when none are.
	  */
	 public final Vector getCheckedRows() {

		 Vector v = new Vector();
		 for (int i = 0; i < this.rows.length; i++) {
			 if (this.rows[i][1].equals("1")) {
				 v.addElement(new Integer(i));
			 }
		 }
		return v;
	}

	static String getSelectedText(ListView listView) {
		return listView.selectedText;
	}

	static boolean isRedraw(ListView listView) {
		return listView.redraw;
	}

	/**
	 * Sets the redraw flag to whatever value is passed.
	 */
	static void clearRedraw(ListView listView, boolean redraw) {
		listView.redraw = redraw;
	}

	static void setDisplayText(ListView listView, String text) {
		listView.displayText = text;
	}

	static void buildScrolledText(ListView listView, int tick) {
		listView.buildScrolledText(tick);
	}

	static int getSelectedY(ListView listView) {
		return listView.selectedY;
	}

	static TextFont getFont(ListView listView) {
		return listView.font;
	}
}
