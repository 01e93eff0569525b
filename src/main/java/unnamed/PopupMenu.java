/*
 * Draws a pop-up list of text entries above the bottom command bar of a ScrollableListCanvas and
 * reports the choice through a ResultCallback2. layout sizes and places the menu once, at
 * construction, from the canvas's static screen and font metrics, shortening entries that are too
 * wide. setScreen must be called before keys arrive, because onKeyPressed uses the screen for game
 * actions and to remove the overlay. A choice is reported as an Integer index and a cancel as
 * null, each after the overlay is cleared.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import vsv.mobile.hotel.control.MainController;

public final class PopupMenu {

	/**
	 * The caller's own array; layout may replace over-wide entries in it.
	 */
	private String[] items;
	/**
	 * Highlighted entry, starting at the first.
	 */
	private int selectedIndex = 0;
	private ScrollableListCanvas screen;
	private ResultCallback2 callback;

	private int menuWidth;
	private int menuHeight;
	/**
	 * Width of the coloured strip on the menu's left edge, set equal to the font height.
	 */
	private int itemPadding;
	private int menuX;
	private int menuY;


	public PopupMenu(String[] items, ResultCallback2 callback) {
		this.items = items;
		this.callback = callback;
		layout();
	}
	final void setScreen(ScrollableListCanvas screen) {
		this.screen = screen;
	}
	protected final void onKeyPressed(int keyCode) {
		if (ScrollableListCanvas.leftKeyCode == keyCode) {
			// Like FIRE, the left soft key clears the overlay before reporting the choice.
			screen.setOverlay(null);
			callback.accept(new Integer(selectedIndex));
			return;
		}
		// The right soft key cancels, so the callback receives null.
		if (ScrollableListCanvas.rightKeyCode == keyCode) {
			screen.setOverlay(null);
			callback.accept(null);
			return;
		}
		// Keys that map to none of the handled actions are ignored.
		int keyAction = screen.getGameAction(keyCode);
		int itemCount = items.length;
		switch ( keyAction ) {
		case Canvas.LEFT:
		case Canvas.UP:


			// Adding itemCount keeps the value non-negative, so moving up from the first entry
			// wraps to the last: 3 items and index 0 give (0+3-1)%3 = 2.
			selectedIndex = (selectedIndex + itemCount - 1) % itemCount;
			break;
		case Canvas.RIGHT:
		case Canvas.DOWN:

			// Moving down from the last entry wraps back to 0.
			selectedIndex = (selectedIndex + 1) % itemCount;
			break;

		case Canvas.FIRE:

			screen.setOverlay(null);
			callback.accept(new Integer(selectedIndex));
			break;
		}
	}
	final void paintMenu(Graphics g) {

		int itemY = menuY;
		g.setColor(0xFFFFFF);
		g.fillRect(menuX + itemPadding,
				menuY
				,
				menuWidth - itemPadding,
				 menuHeight);
		g.setColor(MainController.BACKGROUND_COMMAND_MENU);
		g.fillRect(menuX,
				menuY,
				itemPadding,
				 menuHeight);
		// Rows start 2 pixels below menuY and step by fontHeight+2, so row pos sits at menuY + 2 +
		// pos*(fontHeight+2).
		itemY += 2;

		for (int pos = 0; pos < items.length; pos++) {
			String menuText = items[pos];
			if (pos == selectedIndex) {
				g.setColor(0xAAC4E8);
				g.fillRect(
					menuX + itemPadding,
					itemY,

					 menuWidth - itemPadding,
					 ScrollableListCanvas.fontHeight);
			}
			MainController.FONT.drawString(
				menuText,
				menuX + itemPadding + 4,
				itemY,
				 0,
				g);

			itemY += (2 + ScrollableListCanvas.fontHeight);
		}
		g.setColor(MainController.BACKGROUND_SELECT_BORDER);
		g.drawRect(menuX, 
				menuY,
				 menuWidth,
				 menuHeight);

        // The bottom bar is repainted with the select label at the left and the back label drawn
        // from 2 pixels inside the right edge.
        g.setColor(MainController.BACKGROUND_COMMAND_MENU);
        g.fillRect(
        		0,
        		ScrollableListCanvas.screenHeight
        			 - ScrollableListCanvas.titleHeight,
        		ScrollableListCanvas.screenWidth,
        		ScrollableListCanvas.titleHeight);
        int btnPosY =
		 ScrollableListCanvas.screenHeight -
		 ScrollableListCanvas.titleHeight;
		// Centres the labels vertically: titleHeight 20 and fontHeight 12 put them 4 pixels below
		// the top of the bar.
		btnPosY += (ScrollableListCanvas.titleHeight
				 - ScrollableListCanvas.fontHeight) / 2;
		MainController.FONT_BOLD_WHITE.drawString(
        		AppStrings.selectLabel,
        		2,
        		btnPosY,
        		 0,
        		g);
        MainController.FONT_BOLD_WHITE.drawString(
        		AppStrings.backLabel,
        		ScrollableListCanvas.screenWidth - 2,
        		btnPosY,
        		 1,
        		g);
	}
	private void layout() {
		menuX = 2;
		// One row of fontHeight+2 per entry, plus 2: 3 entries at fontHeight 12 give 44.
		menuHeight = items.length * (ScrollableListCanvas.fontHeight + 2) + 2;
		menuWidth = (ScrollableListCanvas.screenWidth / 4) * 3;
		// The widest-entry measure starts at half the screen, so the menu body never becomes
		// narrower than that.
		int maxItemWidth = (ScrollableListCanvas.screenWidth / 2);
		for (int i = 0; i < items.length; i++) {
			String item = items[i];
			int w;
			if ((w = MainController.FONT.stringWidth(item)) > maxItemWidth) {
				maxItemWidth = w;
				// Only entries wider than the starting three-quarter width are shortened, in
				// place.
				if (w > menuWidth) {
					// shorten the entry so that it plus ".." fits the menu width
					String shortened = "";
					int currentWidth = 0;
					int suffixWidth = MainController.FONT.stringWidth("..");
					char c;
					for (int j = 0;; j++) {
						c = item.charAt(j);
						shortened = new StringBuffer().append(shortened).append(c)
								.toString();
						currentWidth += (MainController.FONT.charWidth(c));
						if ((currentWidth + suffixWidth) >= menuWidth) {
							break;
						}
					}

					items[i] = new StringBuffer().append(shortened).append("..")
							.toString();

				}

			}

		}

		// Shrinks to the widest entry when that leaves more than 4 pixels spare: at screenWidth
		// 176 with every entry under 88, the body becomes 88, then 88+12+8 = 108 at fontHeight 12.
		if (maxItemWidth + 4 < (menuWidth)) {
			menuWidth = maxItemWidth;
		}
		itemPadding = (ScrollableListCanvas.fontHeight);
		menuWidth = menuWidth + itemPadding + 8;
		// Places the menu bottom 2 pixels above the command bar of height titleHeight.
		menuY = ScrollableListCanvas.screenHeight
				 - (ScrollableListCanvas.titleHeight + menuHeight + 2);
	}
}
