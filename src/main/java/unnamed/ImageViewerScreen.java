/*
 * Shows a full-screen view of an image no larger than the screen and pans it in 20-pixel steps
 * with the direction keys. Key handlers change offsetX and offsetY through the two scroll methods,
 * which keep each offset between 0 and the image size minus the view size. Paint then crops the
 * image at those offsets and draws edge arrows, the title and a back button. The right soft key
 * puts returnScreen back on MainController.display.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import vsv.mobile.hotel.control.MainController;

public final class ImageViewerScreen extends FocusableCanvas {
    public ImageViewerScreen(Image image, Displayable returnScreen, String title) {
        this.returnScreen = returnScreen;
        setFullScreenMode(true);
        this.image = image;
        try {
            arrowImage = Image.createImage("/vsv/mobile/hotel/images/arrow.png");
        } catch (IOException e) {
            arrowImage = null;
        }
        // The view is the image capped to the screen: a 400x200 image on a 240x320 screen gives a
        // 240x200 view.
        viewWidth = (this.image.getWidth() > ScrollableListCanvas.screenWidth ? ScrollableListCanvas.screenWidth : this.image.getWidth());
        viewHeight = (this.image.getHeight() > ScrollableListCanvas.screenHeight ? ScrollableListCanvas.screenHeight : this.image.getHeight());
        this.title = title;
        if (this.image != null) {
            imageWidth = this.image.getWidth();
            imageHeight = this.image.getHeight();
        }
        offsetX = 0;
        offsetY = 0;
        buttonX = ScrollableListCanvas.screenWidth - 3;
        // The back label sits in a bar titleHeight tall at the bottom and is centred in it
        // vertically: screen height 320, titleHeight 30 and fontHeight 16 give 290 + 7 = 297.
        buttonY = (ScrollableListCanvas.screenHeight - ScrollableListCanvas.titleHeight + (ScrollableListCanvas.titleHeight - ScrollableListCanvas.fontHeight) / 2);
        // Measured once so that paint can size the rounded backdrop to the label.
        buttonWidth = MainController.FONT_BOLD_WHITE.stringWidth(backLabel);
    }

    private Image image;
    private Displayable returnScreen;
    private Image arrowImage;
    private String title;
    private Image scaledImage;
    private int viewWidth;
    private int viewHeight;
    private int imageWidth;
    private int imageHeight;
    private int offsetX;
    private int offsetY;
    private int buttonX;
    private int buttonY;
    private int buttonWidth;
    private String backLabel = "Quay l\u1ea1i";

    protected final void keyPressed(int keyCode) {
        // Checked before game actions so the soft key is never read as a scroll.
        if (keyCode == ScrollableListCanvas.rightKeyCode) {
            MainController.display.setCurrent(this.returnScreen);
            return;
        }
        switch (getGameAction(keyCode)) {
        case LEFT:
            this.scrollHorizontal(-1);
            break;
        case RIGHT:
            this.scrollHorizontal(1);
            break;
        case UP:
            this.scrollVertical(-1);
            break;
        case DOWN:
            this.scrollVertical(1);
            break;
        default:
            break;
        }
        if (repainting) {
            return;
        }
        this.repainting = true;
        this.repaint();
        this.repainting = false;
    }

    /**
     * A held key keeps panning, one step per repeat event.
     */
    protected final void keyRepeated(int keyCode) {
        this.keyPressed(keyCode);
    }

    private boolean repainting = false;

    /**
     * The crop is rebuilt from the current offsets on each paint and its reference dropped after
     * drawing, so between paints only the full image is kept.
     */
    public final void paint(Graphics g) {
        setFullScreenMode(true);
        g.setColor(MainController.BACKGROUND);
        g.fillRect(0, 0, getWidth(), getHeight());
        int arrowSize;
        // Retries the arrow resource here if the constructor failed to load it; if it still fails,
        // the arrows are not drawn.
        if (this.arrowImage == null) {
            try {
                this.arrowImage = Image.createImage("/vsv/mobile/hotel/images/arrow.png");
            } catch (IOException e) {
                this.arrowImage = null;
            }
        }

        if (this.image != null) {
            int cropWidth = this.viewWidth;
            int cropHeight = this.viewHeight;
            if (this.imageWidth < this.viewWidth) {
                cropWidth = this.imageWidth;
            }

            if (this.imageHeight < this.viewHeight) {
                cropHeight = this.imageHeight;
            }

            // MIDP throws IllegalArgumentException when the region leaves the image, so this
            // depends on the scroll methods keeping offset plus crop size within the image.
            this.scaledImage = Image.createImage(this.image, this.offsetX, this.offsetY, cropWidth, cropHeight, 0);
            System.gc();
        }

        if (this.scaledImage != null) {
            g.drawImage(this.scaledImage, 0, 0, Graphics.TOP | Graphics.LEFT);
            this.scaledImage = null;
            if (this.arrowImage != null) {
                arrowSize = this.arrowImage.getHeight();
                // These are the image coordinates just past the visible area; a value below the
                // image size means more of the image lies to the right or below.
                int rightEdge = this.offsetX + this.viewWidth;
                int bottomEdge = this.offsetY + this.viewHeight;
                // Arrows appear only on the sides where more of the image lies beyond the view.
                // The transforms turn a single arrow bitmap to each side.
                if (this.offsetX > 0) {
                    g.drawImage(Image.createImage(this.arrowImage, 0, 0, this.arrowImage.getWidth(), this.arrowImage.getHeight(), Sprite.TRANS_MIRROR_ROT90),
                            arrowSize, this.viewHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
                }

                if (this.offsetY > 0) {
                    g.drawImage(Image.createImage(this.arrowImage, 0, 0, this.arrowImage.getWidth(), this.arrowImage.getHeight(), Sprite.TRANS_MIRROR_ROT180),
                            this.viewWidth / 2, arrowSize, Graphics.HCENTER | Graphics.VCENTER);
                }

                if (rightEdge < this.imageWidth) {
                    g.drawImage(Image.createImage(this.arrowImage, 0, 0, this.arrowImage.getWidth(), this.arrowImage.getHeight(), Sprite.TRANS_MIRROR_ROT270),
                            this.viewWidth - arrowSize, this.viewHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
                }

                if (bottomEdge < this.imageHeight) {
                    g.drawImage(Image.createImage(this.arrowImage, 0, 0, this.arrowImage.getWidth(), this.arrowImage.getHeight(), Sprite.TRANS_NONE),
                            this.viewWidth / 2, this.viewHeight - arrowSize, Graphics.HCENTER | Graphics.VCENTER);
                }
            }

            MainController.FONT_BOLD_WHITE.drawString(this.title, this.viewWidth / 2, 5, 2, g);
        } else {
            MainController.FONT_BOLD_WHITE.drawString(AppStrings.loadImageErrorMessage, this.viewWidth / 2, 5, 2, g);
        }

        g.setColor(MainController.BACKGROUND_COMMAND_MENU);
        // The backdrop spans from buttonWidth + 3 left of buttonX to 3 right of it, with 3 pixels
        // above and below the font height.
        g.fillRoundRect(this.buttonX - this.buttonWidth - 3, this.buttonY - 3, this.buttonWidth + 6, ScrollableListCanvas.fontHeight + 6, 5, 5);
        MainController.FONT_BOLD_WHITE.drawString(this.backLabel, this.buttonX, this.buttonY, 1, g);
    }

    /**
     * Steps 20 pixels and clamps. Moving right from 0 with imageWidth 300 and viewWidth 240 gives
     * offsets 20, 40 and 60; then the view edge reaches 300 and nothing moves. Moving left from 15
     * gives a negative value, so the offset becomes 0.
     */
    private void scrollHorizontal(int direction) {
        int edge;
        if (direction < 0) {
            if (this.offsetX > 0) {
                if ((edge = this.offsetX - 20) < 0) {
                    this.offsetX = 0;
                    return;
                }

                this.offsetX -= 20;
            }
        } else {
            // A direction of 0 leaves the offset unchanged.
            if (direction <= 0) {
                return;
            }

            if ((edge = this.offsetX + this.viewWidth) >= this.imageWidth) {
                return;
            }

            // If a full step would pass the image edge, the offset snaps so the view ends exactly
            // there: imageWidth 250 and viewWidth 240 from offset 0 gives 10.
            if ((edge = edge + 20) > this.imageWidth) {
                this.offsetX = this.imageWidth - this.viewWidth;
                return;
            }

            this.offsetX += 20;
        }
    }

    /**
     * Applies the same rules as scrollHorizontal on the vertical axis, bounded by imageHeight -
     * viewHeight.
     */
    private void scrollVertical(int direction) {
        int edge;
        if (direction < 0) {
            if (this.offsetY > 0) {
                if ((edge = this.offsetY - 20) < 0) {
                    this.offsetY = 0;
                    return;
                }

                this.offsetY -= 20;
            }
        } else {
            if (direction <= 0) {
                return;
            }

            if ((edge = this.offsetY + this.viewHeight) >= this.imageHeight) {
                return;
            }

            if ((edge = edge + 20) > this.imageHeight) {
                this.offsetY = this.imageHeight - this.viewHeight;
                return;
            }

            this.offsetY += 20;
        }
    }
}
