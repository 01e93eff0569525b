/*
 * Full-screen splash canvas that fills the screen with the image at the given resource path,
 * scaled to the canvas size, and centres a fixed logo resource over it. Both images are reloaded
 * on every paint, so the background follows the current width and height.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas cho màn hình Splash sử dụng ảnh.
 */
public final class ImageSplashCanvas extends Canvas {
    private Image background;
    private Image logo;

    private int height;
    private int width;
    private String imagePath;

    public ImageSplashCanvas(String imagePath) {
        this.setFullScreenMode(true);
        this.imagePath = imagePath;
    }

    protected final void paint(Graphics g) {
        this.setFullScreenMode(true);

        try {
            this.height = this.getHeight();
            this.width = this.getWidth();
            this.background = ImageUtils.scaleImage(Image.createImage(this.imagePath), this.width, this.height);
            this.logo = Image.createImage("/vsv/mobile/hotel/images/logo.png");
        } catch (IOException e) {
            e.printStackTrace();
        }

        g.drawImage(this.background, 0, 0, Graphics.TOP | Graphics.LEFT);
        // The logo is centred: a 100x40 logo on a 240x320 canvas lands at x = 70, y = 140.
        int x = (width - logo.getWidth()) / 2;
        int y = (height - logo.getHeight()) / 2;
        g.drawImage(logo, x, y, Graphics.TOP | Graphics.LEFT);
    }
}
