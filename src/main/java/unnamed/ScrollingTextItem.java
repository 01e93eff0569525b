/*
 * A focusable list row showing an optional icon and one line of text. The constructor measures how
 * many characters fit beside the icon, and refreshText turns that count into the shown text, cut
 * with ".." when the text is too long. While the row is focused, a long text is handed to a
 * ScrollTicker thread; onHide stops that thread and restores the cut text. The static accessors
 * expose the text, the fit count and the shown text to other package classes.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

public final class ScrollingTextItem
        extends AbstractWidget {

    private Image icon;
    private String text;
    private boolean hasIcon;
    private TextFont font;
    private String displayText;
    private Thread scrollThread;
    private int visibleChars;
    private int maxWidth;

    public ScrollingTextItem(
            ScrollableListCanvas screen, String txt, TextFont font,
                                  Image image, boolean showIcon) {
        super(screen);
        this.icon = image;
        this.text = txt;
        this.hasIcon = showIcon;
        this.font = font;
        // Reserves the icon width plus 10 pixels, or 8 pixels without an icon; showIcon with a
        // null image throws NullPointerException.
        this.maxWidth = width - ( showIcon ? image.getWidth() + 10 : 8 );
        int charCount = 0;
        int textWidth = 0;
        for (int textLength = 0
                ; textLength < text.length()
                ; 
                textLength++) {
            char character = text.charAt(textLength);
            textWidth += font.charWidth(character);
            // On overflow the count is one less than the characters that fit: with maxWidth 50,
            // five 12-pixel characters overflow at the fifth (60), which gives 3.
            if (textWidth > maxWidth) {
                charCount = textLength - 1;
                break;
            }
        }
        // A width within maxWidth means the loop never broke and the whole text fit. For example,
        // with maxWidth 50 and four 12-pixel characters.
        if(textWidth <= maxWidth) {
            charCount = text.length();
        }
        visibleChars = charCount;
        refreshText();
        // Row height is fixed at 24 pixels.
        setHeight(24);
    }

    public final void handleKey(int keyCode) {
        int keyAction = screen.getGameAction(keyCode);
        // FIRE or key 5 runs the listener; the direction checks below are separate, so focus can
        // move after that.
        if (keyAction == Canvas.FIRE || keyCode == Canvas.KEY_NUM5) {

            if (listener != null) {
                listener.perform();
            }
        }
        if (keyAction == Canvas.UP || keyAction == Canvas.LEFT) {
            moveFocusUp();
        } else if (keyAction == Canvas.DOWN || keyAction == Canvas.RIGHT) {
            moveFocusDown();
        }

    }

    /**
     * Gains focus and starts scrolling.
     */
    public final void onShow() {
        focused = true;

        // text too long for the row scrolls while the item is focused
        if (visibleChars < text.length()) {
            scrollThread =
                    new ScrollTicker(this);
            scrollThread.start();
        }
    }

    /**
     * Stops the ticker and rebuilds the cut text, which undoes any text set through setDisplayText
     * while scrolling.
     */
    public final void onHide() {
        focused = false;
        if (scrollThread != null) {
            scrollThread.interrupt();
            scrollThread = null;
        }
        refreshText();
        repaint();
        System.gc();
    }

    public final void paint(Graphics g) {
        int textX =
                x + 4;
        // Centres the icon vertically: row height 24 and a 16-pixel icon give y + 4.
        int imageY =
                y +
                        ( getHeight() - ( hasIcon ? icon.getHeight() : 0 ) )
                                / 2;
        // A focused row gets a rounded fill and border with corner arcs of 5.
        if (focused) {
            g.setColor(MainController.BACKGROUND_SELECT);
            g.fillRoundRect(x,
                    y, width -
                    1, height, 5, 5);
            g.setColor(MainController.BACKGROUND_SELECT_BORDER);
            g.drawRoundRect(x,
                    y, width -
                    1, height, 5, 5);
        }
        if (hasIcon) {
            g.
                    drawImage(icon, textX, imageY, Graphics.TOP
                    | Graphics.LEFT);
            // Text starts 6 pixels after the icon's right edge.
            textX += icon.getWidth() + 6;
        }
        final int textY =
                y + ( getHeight() - font.getHeight() )
                        / 2;
        font.
                drawString(displayText, textX, textY, 0,
                g);
    }

    /**
     * The first visibleChars-2 characters, or none when fewer fit, are kept and ".." is appended,
     * which keeps the result within the measured width.
     */
    private void refreshText() {
        StringBuffer textBuffer = new StringBuffer();
        if (visibleChars < text.length()) {
            // Math.max handles a fit count below 2: with 1 fitting character the shown text is
            // only "..".
            String slicedText = text.substring(0, Math.max(visibleChars - 2, 0));
            displayText = textBuffer.append(slicedText).append("..")
                    .toString();
        } else {
            displayText = text;
        }
    }

    /**
     * These static helpers give other package classes access to the private text state.
     */
    static void refreshDisplay(ScrollingTextItem item) {
        item.refreshText();
    }

    static String getText(ScrollingTextItem item) {
        return item.text;
    }

    static int getVisibleChars(ScrollingTextItem item) {
        return item.visibleChars;
    }

    static void setDisplayText(ScrollingTextItem item, String text) {
        item.displayText = text;
    }
}
