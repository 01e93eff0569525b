/*
 * Shows a label followed by a picker box that holds the chosen item and a right-arrow image, and
 * opens a ChoiceScreen to change the choice. FIRE or a digit key opens the screen with the current
 * index preselected, and a SpinnerSelectionListener wrapping this widget handles the result.
 * onSizeChanged splits the width into label, box and value areas. paint reads those widths, so
 * they are recomputed whenever the items or size change. The selected index is -1 only while there
 * are no items.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

public final class PageChoice extends AbstractWidget {

    private String label;
    private String[] items;
    /**
     * Index into items of the shown value, or -1 for no value.
     */
    private int selectedIndex = -1;
    private boolean enabled = true;
    private int maxItemWidth;
    private int arrowWidth;
    private Image arrowImage;
    private int boxWidth;
    private int valueWidth;
    private int labelWidth;

    public PageChoice(String label, String[] items, ScrollableListCanvas scrollableListCanvas) {
        super(scrollableListCanvas);
        this.items = items;
        if (this.items.length > 0) {
            this.selectedIndex = 0;
        }
        this.label = label;
        // The font height plus room for the 3-pixel box inset and the border around it.
        this.height = super.fontHeight + 8;
        try {
            arrowImage = Image.createImage("/vsv/mobile/hotel/images/Combo_Right.png");
            // Scaled to the box's inner height of font height plus 2, keeping its own width.
            arrowImage = ImageUtils.scaleImage(arrowImage, arrowImage.getWidth(), super.fontHeight + 2);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        this.arrowWidth = arrowImage.getWidth();
        // Runs after arrowWidth is known, since the box and value widths subtract it.
        onSizeChanged();
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setItems(String[] items) {
        this.items = items;
        // Keeps the current choice while it is still in range, otherwise falls back to the first
        // item, or to -1 when there are none.
        if (this.selectedIndex >= this.items.length || this.selectedIndex == -1) {
            this.selectedIndex = this.items.length > 0 ? 0 : -1;
        }
        onSizeChanged();
        repaint();
    }

    public final void handleKey(int key) {
        int action = this.screen.getGameAction(key);

        // FIRE is checked as a game action, but the digits are compared as raw key codes, so any
        // of 0 to 9 opens the picker.
        if (action == Canvas.FIRE || key == Canvas.KEY_NUM0 || key == Canvas.KEY_NUM1 || key == Canvas.KEY_NUM2 || key == Canvas.KEY_NUM3 || key == Canvas.KEY_NUM4 || key
                == Canvas.KEY_NUM5 || key == Canvas.KEY_NUM6 || key == Canvas.KEY_NUM7 || key == Canvas.KEY_NUM8 || key == Canvas.KEY_NUM9
        ) {
            if (this.enabled) {
                // The picker only opens when enabled; the focus keys below are handled either way.
                new ChoiceScreen(this.label, this.items, new SpinnerSelectionListener(this),
                        this.screen.display).setSelectedIndex(this.selectedIndex);
            }
        }

        if (action == Canvas.UP || action == Canvas.LEFT) {
            moveFocusUp();
        } else if (action == Canvas.RIGHT || action == Canvas.DOWN) {
            moveFocusDown();
        }
    }

    public final void paint(Graphics g) {

        if (this.focused) {
            // The highlight starts 2 pixels after the label and is 4 pixels wider than the box, so
            // it frames the box rather than the label.
            int startX = this.x + this.labelWidth + 2;
            g.setColor(MainController.BACKGROUND_SELECT);
            g.fillRoundRect(startX, this.y, this.boxWidth + 4, this.height, 5, 5);
            g.setColor(MainController.BACKGROUND_SELECT_BORDER);
            g.drawRoundRect(startX, this.y, this.boxWidth + 4, this.height, 5, 5);
            g.setColor(0);
        }
        int freeX = this.x;
        int freeY = this.y;

        freeX += 2;
        freeY += 4;
        // A label cut short has its last two kept characters replaced by "..", so the whole string
        // still fits within labelWidth - 2.
        String s = StringUtils.truncateText(this.label, this.labelWidth - 2, MainController.FONT);
        if (s.length() == this.label.length()) {
            MainController.FONT.drawString(this.label, freeX, freeY, 0, g);
        } else {
            s = s.substring(0, s.length() - 2) + "..";
            MainController.FONT.drawString(s, freeX, freeY, 0, g);
        }

        // picker box
        int boxX = this.x;
        int boxY = this.y;

        // The box starts 4 pixels after the label area and 3 pixels below the top, matching the
        // height reserved in the constructor.
        boxX += this.labelWidth + 4;
        boxY += 3;
        g.setColor(0xFFFFFF);
        g.fillRect(boxX, boxY, this.boxWidth, super.fontHeight + 2);
        g.setColor(0x9AAECA);
        g.drawRect(boxX, boxY, this.boxWidth, super.fontHeight + 2);

        //right arrow
        g.drawImage(this.arrowImage, boxX + this.boxWidth - this.arrowWidth, boxY, Graphics.LEFT | Graphics.TOP);
        if (this.selectedIndex != -1) {
            String item = this.items[this.selectedIndex];

            g.setColor(0);
            freeX += 2;
            freeY += 1;
            s = StringUtils.truncateText(item, this.valueWidth, MainController.FONT);

            if (s.length() == item.length()) {
                // Equals freeX + labelWidth + valueWidth / 2, the middle of the value area: with x
                // 0 (freeX is 4 here), labelWidth 60 and valueWidth 80 it is 104, drawn with
                // anchor value 2.
                int centerX = (freeX*2 + this.labelWidth*2 + this.valueWidth) / 2;
                MainController.FONT.drawString(item, centerX, freeY, 2, g);
            } else {
                s = s.substring(0, s.length() - 2) + "..";
                // Text cut to the value width is drawn from the left of the value area instead of
                // centered.
                MainController.FONT.drawString(s, freeX + this.labelWidth, freeY, 0, g);
            }
        }
    }

    public final void openPopup() {
        // Goes through handleKey with the 5 key, so the enabled check applies here too.
        this.handleKey(Canvas.KEY_NUM5);
    }

    public final void onSizeChanged() {

        if (this.items.length > 0) {
            this.maxItemWidth = 0;
            for (int i = 0; i < this.items.length; i++) {
                int w = MainController.FONT.stringWidth(this.items[i]);
                if (this.maxItemWidth < w) {
                    this.maxItemWidth = w;
                }
            }
        } else {
            // With no items, the box width is based on half the widget's width.
            this.maxItemWidth = this.width / 2;
        }

        labelWidth = MainController.FONT.stringWidth(this.label);
        // The label never takes more than half the width.
        labelWidth = Math.min(labelWidth , this.width / 2);
        // The box takes room for the widest item, the arrow and 12 pixels of padding, capped by
        // the room left after the label: with width 176, labelWidth 80, a widest item of 50 and an
        // arrow of 10, this is min(92, 72) = 72.
        boxWidth = Math.min(this.width-labelWidth-4, this.maxItemWidth + this.arrowWidth + 6 * 2);

        // The value area is the box without the arrow, 62 in that example.
        valueWidth = boxWidth - this.arrowWidth;
    }

    /**
     * The index is stored as given without a range check, and the widget is repainted.
     */
    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
        this.repaint();
    }
}
