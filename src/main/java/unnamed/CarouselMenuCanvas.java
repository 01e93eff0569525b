/*
 * Shows the main menu as a three-column grid of six images, with soft-key labels drawn along a bar
 * under the grid. The constructor builds the labels and loads the images into a static array
 * unless ImageUtils.allLoaded reports them present. It then builds the ImageGridPanel and makes
 * itself the current display. Arrow keys rotate the grid selection and refresh the caption from
 * texts[10..15] for the selected index. The left soft key and FIRE start the controller's
 * initCheck, and the right soft key opens an exit MessageDialog. Package-level static helpers
 * expose the controller and caption, and swap the shared iconImages and iconLabels between a
 * five-icon config set and a three-icon hotel set.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

public final class CarouselMenuCanvas extends Canvas {
    private String leftLabel;
    private String rightLabel;
    private ImageGridPanel carousel = null;
    private String[] labels = null;
    /**
     * Static, so images loaded by one instance are reused by later ones.
     */
    private static Image[] carouselImages = null;
    private int screenWidth;
    private int screenHeight;
    private int columns = 0;
    private int leftKeyCode;
    private int rightKeyCode;
    private MainController controller;
    /**
     * reinit and loadHotelIcons replace iconImages and iconLabels together, so both hold five
     * entries for the config set or three for the hotel set.
     */
    public static Image[] iconImages;
    /**
     * Holds the last caption computed by getStatusText, whichever caller triggered it.
     */
    public static String currentStatus;
    public static String[] iconLabels;
    public static boolean iconsLoaded;
    /**
     * Indexes used here: 0 is the exit prompt, 1 the right soft-key label, 2-4 the hotel icon
     * labels, 5-9 the config icon labels and 10-15 the captions for grid entries 0-5.
     */
    private String[] texts = AppStrings.mainMenuItems;

    public CarouselMenuCanvas(MainController controller) {
        this.controller = controller;
        this.loadLabels();
        // labels must be built before these reads; index 0 is AppStrings.selectLabel and index 1
        // is texts[1].
        this.leftLabel = this.labels[0];
        this.rightLabel = this.labels[1];
        // Screen size is read from ScrollableListCanvas statics, so
        // ScrollableListCanvas.initResources must run before this constructor or both values are
        // zero.
        this.screenWidth = ScrollableListCanvas.screenWidth;
        this.screenHeight = ScrollableListCanvas.screenHeight;
        this.setFullScreenMode(true);
        if (!ImageUtils.allLoaded(carouselImages)) {
            String[] names = new String[]{"1", "2", "3", "4", "5", "6"};
            // A fresh array is allocated before loading; if a load fails, loadImages catches the
            // IOException and the remaining slots stay null.
            carouselImages = new Image[6];
            this.loadImages(names, carouselImages);
        }

        // Three columns; UP and DOWN in keyPressed move by one row of them.
        this.columns = 3;
        this.carousel = new ImageGridPanel(carouselImages, this.screenWidth, this.screenHeight, this.columns, this.labels[0]);
        // The caption follows the grid's current index through getStatusText, which also updates
        // currentStatus.
        this.carousel.setTitle(this.getStatusText());
        this.leftKeyCode = SoftKeys.getLeftSoftKey(this);
        // The right soft key opens the exit confirmation.
        this.rightKeyCode = SoftKeys.getRightSoftKey(this);
        // Showing happens inside the constructor, so callers need not call setCurrent themselves.
        MainController.display.setCurrent(this);
    }

    /**
     * Rebuilds labels only; leftLabel and rightLabel keep their old strings, so new strings reach
     * the soft keys only through reinit.
     */
    public final void reload() {
        this.loadLabels();
        this.repaint();
    }

    /**
     * Unlike reload, this also refreshes the soft-key labels and caption, rebuilds the config icon
     * set and rebuilds the menu of the selected grid entry and clears the ProvincePicker state.
     */
    public final void reinit() {
        this.loadLabels();
        this.leftLabel = this.labels[0];
        this.rightLabel = this.labels[1];
        this.carousel.setTitle(this.getStatusText());
        this.loadConfigIcons();
        this.getStatusText();
        ImageGridPanel.showDefault();
        ProvincePicker.provinces = null;
    }

    private void loadLabels() {
        // texts was bound to AppStrings.mainMenuItems at construction, so this sees new strings
        // only if that same array's contents change; selectLabel is read fresh each call.
        this.labels = new String[]{AppStrings.selectLabel, this.texts[1]};
    }

    protected final void paint(Graphics g) {
        this.setFullScreenMode(true);
        this.carousel.paintGrid(g);
        // The soft-key bar starts where the grid's usable area ends and is as tall as its title
        // strip; text is centred vertically, e.g. bar 20 and font 14 give textY = barY + 3.
        int barY = this.carousel.getAvailableHeight();
        int barHeight = this.carousel.getTitleHeight();
        int fontHeight = MainController.FONT_BOLD_WHITE.getHeight();
        int textY = barY + (barHeight - fontHeight) / 2;
        int leftX = 2;
        MainController.FONT_BOLD_WHITE.drawString(this.leftLabel, leftX, textY, 0, g);
        // The left label sits 2 pixels from the left edge with anchor 0, and the right label at
        // screenWidth - 2 with anchor 1.
        int rightX = this.screenWidth - 2;
        int rightAnchor = 1;
        MainController.FONT_BOLD_WHITE.drawString(this.rightLabel, rightX, textY, rightAnchor, g);
    }

    public final void keyPressed(int keyCode) {
        // Soft keys are checked before game actions; the left key returns at once.
        if (this.leftKeyCode == keyCode) {
            this.showInitCheck();
            return;
        } else if (this.rightKeyCode == keyCode) {
            // The dialog receives this canvas and an ExitCallback bound to it; control then
            // continues into the game-action switch below.
            new MessageDialog(AppStrings.messageTitle, this.texts[0], this, new ExitCallback(this));
        }

        int gameAction = this.getGameAction(keyCode);
        switch(gameAction) {
            // With six images in rows of 3, UP rotates by 3, the same as DOWN, and LEFT rotates by
            // 5, one step back from RIGHT's 1.
            case Canvas.UP:
                this.carousel.moveSelection(carouselImages.length - this.columns);
                // Each move recomputes the caption before repainting so the title matches the new
                // selection.
                this.carousel.setTitle(this.getStatusText());
                this.repaint();
                return;
            case Canvas.LEFT:
                this.carousel.moveSelection(carouselImages.length - 1);
                this.carousel.setTitle(this.getStatusText());
                this.repaint();
                return;
            case Canvas.DOWN:
                this.carousel.moveSelection(this.columns);
                this.carousel.setTitle(this.getStatusText());
                this.repaint();
                return;
            case Canvas.RIGHT:
                this.carousel.moveSelection(1);
                this.carousel.setTitle(this.getStatusText());
                this.repaint();
                return;
            // FIRE opens the same check as the left soft key.
            case Canvas.FIRE:
                this.showInitCheck();
            default:
        }
    }

    private void loadImages(String[] names, Image[] images) {
        try {
            int count = names.length;
            // Screens at most 200 pixels wide get the 176x200 image set and wider ones the 240x320
            // set, e.g. width 176 picks the first and 240 the second.
            if (this.getWidth() <= 200) {
                for(int i = 0; i < count; ++i) {
                    images[i] = Image.createImage("/vsv/mobile/hotel/images/main/176x200/" + names[i] + ".png");
                }

                return;
            }

            for(int i = 0; i < count; ++i) {
                images[i] = Image.createImage("/vsv/mobile/hotel/images/main/240x320/" + names[i] + ".png");
            }
        } catch (IOException e) {
            // A failed load ends the loop; images already loaded stay and later slots remain null.
            e.printStackTrace();
        }

    }

    private void showInitCheck() {
        // The controller receives this canvas wrapped in a ChoiceCallback.
        MainController.instance.initCheck(new ChoiceCallback(this));
    }

    /**
     * Replaces the shared icon arrays with the five config menu icons and the labels at
     * texts[5..9]. loadHotelIcons swaps in the hotel menu's three icons.
     */
    private void loadConfigIcons() {
        // The flag is set before loading and stays true even if an image fails to load.
        iconsLoaded = true;
        iconImages = new Image[5];
        String[] names = new String[]{"1", "2", "3", "4", "5"};
        loadIconImages(names, iconImages);
        // Labels are built after the images, so a failed load still leaves five labels beside null
        // image slots.
        iconLabels = new String[]{this.texts[5], this.texts[6], this.texts[7], this.texts[8], this.texts[9]};
    }

    private static void loadIconImages(String[] names, Image[] images) {
        try {
            int count = names.length;

            for(int i = 0; i < count; ++i) {
                images[i] = Image.createImage("/vsv/mobile/hotel/images/icons/" + names[i] + ".png");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Indexes outside 0..5 yield the empty string, which still overwrites currentStatus.
     */
    private String getStatusText() {
        String text = "";
        int selected = ImageGridPanel.getCurrentIndex();
        if (selected == 0) {
            text = this.texts[10];
        } else if (selected == 1) {
            text = this.texts[11];
        } else if (selected == 2) {
            text = this.texts[12];
        } else if (selected == 3) {
            text = this.texts[13];
        } else if (selected == 4) {
            text = this.texts[14];
        } else if (selected == 5) {
            text = this.texts[15];
        }

        currentStatus = text;
        return text;
    }

    /**
     * These package-level static accessors expose the private controller, icon loading and caption
     * to other classes in this package.
     */
    static MainController getController(CarouselMenuCanvas canvas) {
        return canvas.controller;
    }

    /**
     * Calling reinit or reloadConfigIcons afterwards swaps the five config icons back in.
     */
    static void loadHotelIcons(CarouselMenuCanvas canvas) {
        iconsLoaded = true;
        iconImages = new Image[3];
        String[] names = new String[]{"01", "7", "8"};
        loadIconImages(names, iconImages);
        iconLabels = new String[]{canvas.texts[2], canvas.texts[3], canvas.texts[4]};
    }

    static void reloadConfigIcons(CarouselMenuCanvas canvas) {
        canvas.loadConfigIcons();
    }

    static String statusTextOf(CarouselMenuCanvas canvas) {
        return canvas.getStatusText();
    }
}
