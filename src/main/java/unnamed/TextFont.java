package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * One of the application's text styles over the system font: 1/2 small plain/bold, 3/4 medium,
 * 5/6 large, and 7/8/9 bold small/medium/large drawn in white. The others draw in black, and the
 * colour of the Graphics is restored after each string.
 */
public final class TextFont {
	private static final int[] SIZES = { Font.SIZE_SMALL, Font.SIZE_SMALL, Font.SIZE_MEDIUM,
			Font.SIZE_MEDIUM, Font.SIZE_LARGE, Font.SIZE_LARGE, Font.SIZE_SMALL, Font.SIZE_MEDIUM,
			Font.SIZE_LARGE };

	private final Font font;

	private final int color;

	public TextFont(int n) {
		// Even numbers and all numbers above 6 are bold, e.g. 3 is plain medium black and 7 is
		// bold small white.
		boolean bold = n % 2 == 0 || n > 6;
		// n must be 1 to 9; other values throw ArrayIndexOutOfBoundsException.
		font = Font.getFont(Font.FACE_SYSTEM, bold ? Font.STYLE_BOLD : Font.STYLE_PLAIN, SIZES[n - 1]);
		color = n > 6 ? 0xFFFFFF : 0x000000;
	}

	public final int getHeight() {
		return font.getHeight();
	}

	public final int stringWidth(String text) {
		return font.stringWidth(text);
	}

	public final int substringWidth(String text, int offset, int length) {
		return font.substringWidth(text, offset, length);
	}

	public final int charWidth(char c) {
		return font.charWidth(c);
	}

	/**
	 * y is the top of the text; anchor 0 is left, 1 right and 2 the horizontal centre.
	 */
	public final void drawString(String text, int x, int y, int anchor, Graphics g) {
		int previous = g.getColor();
		g.setFont(font);
		g.setColor(color);
		// Any anchor other than 1 or 2 draws left-aligned.
		int horizontal = anchor == 1 ? Graphics.RIGHT : (anchor == 2 ? Graphics.HCENTER : Graphics.LEFT);
		g.drawString(text, x, y, Graphics.TOP | horizontal);
		// Only the colour is restored; the font set here stays on the Graphics.
		g.setColor(previous);
	}

	/**
	 * The flag is ignored; drawing is the same as the five-argument form.
	 */
	public final void drawString(String text, int x, int y, int anchor, int flag, Graphics g) {
		drawString(text, x, y, anchor, g);
	}
}
