/*
 * Draws a one-line button that fits its text into the available width, centred on a scaled
 * background that swaps when focused, and runs its listener on fire or key 5. Sizes and images are
 * worked out in onSizeChanged, which the constructor calls and on whose results paint relies.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

public final class TextButtonItem extends AbstractWidget {

    private String text;
    private String displayText;
    private int textWidth, paddingLeft, paddingRight;
    private int fullTextWidth, visibleWidth, textX;
    private Image normalImage, focusedImage;

    public TextButtonItem(String text, ScrollableListCanvas screen) {
        super(screen);
        this.text = text;

        // Leaves 4 px above and below the text; paint draws the text at y + 4.
        height = fontHeight + 8;
        paddingLeft = paddingRight = 4;

        this.onSizeChanged();
    }

    public void handleKey(int key) {
        int gameAction = screen.getGameAction(key);

        if (gameAction == Canvas.FIRE || key == Canvas.KEY_NUM5) {
            if (listener != null) {
                listener.perform();
            }
        }

        if (gameAction == Canvas.UP || gameAction == Canvas.LEFT) {
            moveFocusUp();
        } else if (gameAction == Canvas.DOWN || gameAction == Canvas.RIGHT) {
            moveFocusDown();
        }
    }

    public void paint(Graphics g) {
        if (focused) {
            g.drawImage(focusedImage, textX, y, Graphics.LEFT | Graphics.TOP);
        } else {
            g.drawImage(normalImage, textX, y, Graphics.LEFT | Graphics.TOP);
        }

        MainController.FONT.drawString(displayText, textX + visibleWidth / 2, y + 4, 2, g);
    }

    public void onHide() {
    }

    public void onSizeChanged() {
        visibleWidth = textWidth = width - (paddingLeft + paddingRight);

        fullTextWidth = MainController.FONT.stringWidth(text);

        // With width 100 the text room is 92; a 50 px text fits because 50 < 88, so the button is
        // 54 wide at textX 23. Longer text is cut to 88 px and its last two characters become
        // "..".
        if (fullTextWidth < textWidth - 4) {
            visibleWidth = fullTextWidth + 4;
            displayText = text;
        } else {
            displayText = StringUtils.truncateText(text, visibleWidth - 4, MainController.FONT);
            displayText = displayText.substring(0, displayText.length() - 2) + "..";
        }
        textX = width / 2 - visibleWidth / 2;

        // Both backgrounds are rescaled on every size change, so paint needs no scaling.
        normalImage = ImageUtils.scaleImage(ScrollableListCanvas.buttonImage, visibleWidth, height);
        focusedImage = ImageUtils.scaleImage(ScrollableListCanvas.selectIcon, visibleWidth, height);
    }

}
