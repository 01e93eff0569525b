/*
 * A list widget that paints either a static image or text word-wrapped to the widget width. The
 * text constructors wrap once with StringUtils.wrapText and set the height to line count times
 * font height. handleKey runs the listener on FIRE for actionable items and moves focus with the
 * direction keys. Paint uses the inherited position, size and focus state.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

public final class TextItem extends AbstractWidget {
    private boolean actionable;
    private String text;
    private int alignment;
    private TextFont font;
    private String[] lines;
    private Image image;

    public TextItem(String text, int alignment, TextFont font, ScrollableListCanvas form) {
        super(form);
        this.text = text;
        this.alignment = alignment;
        this.font = font;
        // Wrapping to width - 4 leaves 2 pixels each side, matching the x + 2 start of
        // left-aligned text; three lines at font height 12 make the item 36 tall.
        this.lines = StringUtils.wrapText(text, this.font, width - 4);
        this.setHeight(this.font.getHeight() * this.lines.length);
    }

    /**
     * Đơn giản chỉ là một ảnh tĩnh.
     */
    public TextItem(Image image, int index, ScrollableListCanvas form) {
        super(form);

        this.image = image;
        // Alignment 2 falls to the centring branch in paint.
        this.alignment = 2;
        this.setHeight(image.getHeight());
    }

    /**
     * Items built this way take FIRE in handleKey and get the filled highlight when focused.
     */
    public TextItem(String text, int alignment, TextFont font, ScrollableListCanvas form, boolean actionable) {
        super(form);
        this.actionable = true;
        this.text = text;
        this.alignment = 0;
        this.font = font;
        this.lines = StringUtils.wrapText(this.text, this.font, width - 4);
        this.setHeight(this.font.getHeight() * this.lines.length);
    }

    public final void handleKey(int key) {
        int action = screen.getGameAction(key);

        // Cho phép bấm nút Fire nếu actionable
        if (action == Canvas.FIRE && this.actionable && this.listener != null) {
            this.listener.perform();
        }

        // Horizontal keys move focus too, the same way as vertical ones.
        if (action == Canvas.UP || action == Canvas.LEFT) {
            this.moveFocusUp();
        } else if (action == Canvas.DOWN || action == Canvas.RIGHT) {
            this.moveFocusDown();
        }
    }

    public final void paint(Graphics g) {
        if (image != null) {
            if (1 == this.alignment) {
                g.drawImage(this.image, this.width, this.y, Graphics.TOP | Graphics.RIGHT);
            } else if (this.alignment == 0) {
                g.drawImage(this.image, this.x, this.y, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(this.image, this.width / 2, this.y, Graphics.TOP | Graphics.HCENTER);
            }

            return;
        }

        int lineY = this.y;

        // Actionable items get a filled rounded highlight; others get only an outline.
        if (focused) {
            if (this.actionable) {
                g.setColor(MainController.BACKGROUND_SELECT);
                g.fillRoundRect(this.x, this.y, this.width, this.height, 5, 5);
            } else {
                g.setColor(10137290);
                g.drawRect(this.x, this.y, this.width, this.height);
            }
        }

        // For the anchor x, right alignment uses the widget width, left alignment uses the x
        // position plus 2, and any other alignment uses the middle of the width.
        int x = 1 == this.alignment ? this.width : (this.alignment == 0 ? this.x + 2 : this.width / 2);

        // Hiển thị văn bản theo nội dung truyền vào
        if (this.actionable) {
            for (int i = 0; i < this.lines.length; i++) {
                this.font.drawString(this.lines[i], x, lineY, this.alignment, 1, g);
                lineY += this.font.getHeight();
            }
        } else {
            for (int i = 0; i < this.lines.length; i++) {
                this.font.drawString(this.lines[i], x, lineY, this.alignment, g);
                lineY += this.font.getHeight();
            }
        }
    }
}
