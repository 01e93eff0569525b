package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * Finds the key codes of the left and right soft keys, which differ between phone makers, by
 * asking the canvas for the name of each known pair; -6 and -7 are used when no name says "SOFT".
 */
public final class SoftKeys {
	/**
	 * Left code at index 0 and right at 1; pairs are tried in order and the first match wins.
	 */
	private static final int[][] PAIRS = { { -6, -7 }, { -21, -22 }, { 21, 22 }, { -1, -4 },
			{ -202, -203 } };

	public static int getLeftSoftKey(Canvas canvas) {
		return find(canvas, 0);
	}

	public static int getRightSoftKey(Canvas canvas) {
		return find(canvas, 1);
	}

	private static int find(Canvas canvas, int side) {
		// Each side is searched on its own, so left and right may come from different pairs.
		for (int i = 0; i < PAIRS.length; i++) {
			try {
				// getKeyName throws IllegalArgumentException for a code that is not a key, so that
				// pair is skipped.
				String name = canvas.getKeyName(PAIRS[i][side]);
				if (name != null && name.toUpperCase().indexOf("SOFT") >= 0) {
					return PAIRS[i][side];
				}
			} catch (IllegalArgumentException e) {
			}
		}
		// Falls back to the first pair when no name contains "SOFT".
		return PAIRS[0][side];
	}
}
