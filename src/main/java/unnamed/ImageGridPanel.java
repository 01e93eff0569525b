package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

/**
 * Image grid drawn below a title bar. currentIndex is static, so every grid shares one selection.
 */
public final class ImageGridPanel {
    /**
     * Mảng các đối tượng hình ảnh để hiển thị.
     */
    private Image[] images = null;
    /**
     * hình nền.
     */
    private Image background = null;
    /**
     * hình ảnh tiêu đề.
     */
    private Image titleImage;
    /**
     * Tọa độ y của hàng đang vẽ.
     */
    private int rowY = 0;
    /**
     * Tọa độ x của cột đang vẽ.
     */
    private int columnX = 0;
    /**
     * Khoảng trống giữa các cột.
     */
    private int columnGap = 0;
    /**
     * Khoảng trống giữa các hàng.
     */
    private int rowGap = 0;

    /**
     * Chiều rộng màn hình.
     */
    private int width;
    /**
     * Chiều cao màn hình.
     */
    private int availableHeight;
    /**
     * Chiều rộng của hình ảnh.
     */
    private int cellWidth;
    /**
     * Chiều cao của hình ảnh.
     */
    private int cellHeight;
    /**
     * Số cột.
     */
    private int columns;
    /**
     * Số hàng.
     */
    private int rows;
    private int titleY = 0;
    /**
     * Chỉ số hình ảnh hiện được chọn.
     */
    public static int currentIndex = 0;
    /**
     * Tiêu đề.
     */
    private String title = "";
    /**
     * Màu được sử dụng để thể hiện sự lựa chọn.
     */
    private int highlightColor = 12575999;

    private int titleHeight = 0;

    /**
     * Constructor.
     *
     * @param images      đối tượng image dùng để hiển thị
     * @param screenWidth  chiều rộng màn hình
     * @param screenHeight chiều cao màn hình
     * @param columns     số cột
     * @param title       tiêu đề
     */
    public ImageGridPanel(Image[] images, int screenWidth, int screenHeight, int columns, String title) {
        try {
            this.title = title;
            this.images = images;

            this.background = ScrollableListCanvas.backgroundImage;
            this.width = screenWidth;

            // The title bar is the bold font height plus 6, with the text centred vertically. For
            // example, font 14 gives titleHeight 20 and titleY 3.
            titleHeight = MainController.FONT_BOLD_WHITE.getHeight() + 6;
            this.availableHeight = screenHeight - titleHeight;
            titleY = (titleHeight - MainController.FONT_BOLD_WHITE.getHeight()) / 2;

            titleImage = Image.createImage("/vsv/mobile/hotel/images/Title.png");

            titleImage = ImageUtils.scaleImage(titleImage, screenWidth, titleHeight);

            // Cell size comes from the first loaded image, so all images are expected to be that
            // size. If none loaded, the cell size stays 0.
            Image firstLoadedImage = ImageUtils.firstLoaded(images);

            if (firstLoadedImage != null) {
                this.cellWidth = firstLoadedImage.getWidth();
                this.cellHeight = firstLoadedImage.getHeight();
            }

            this.columns = columns;
            // Rows round up. For example, 7 images in 3 columns give 3 rows.
            this.rows = images.length / columns;

            if (images.length % columns != 0) {
                rows += 1;
            }

            // Spare width is split over columns+1 gaps. For example, (240 - 3*60) / 4 = 15.
            this.columnGap = (this.width - (cellWidth * columns)) / (columns + 1);

            // Spare height is split over rows+1 gaps. For example, availableHeight 300, title
            // image 20 and 3 rows of 60 give (300 - 20 - 180) / 4 = 25.
            this.rowGap = (this.availableHeight - titleImage.getHeight() - (this.cellHeight * rows)) / (rows + 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the title bar height.
     */
    public final int getTitleHeight() {
        return this.titleHeight;
    }

    public final int getAvailableHeight() {
        return this.availableHeight;
    }

    /**
     * Trả về giá trị chỉ mục của hình ảnh được chọn.
     *
     * @return giá trị chỉ mục
     */
    public static int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Di chuyển vùng chọn theo 1 chiều.
     *
     * @param value giá trị chuyển dịch
     */
    public final void moveSelection(int value) {
        // Moving forward wraps modulo the image count. A negative result is ignored instead of
        // wrapping: with 7 images, 6+1 gives 0, but 0-1 stays at 0. images must not be empty.
        int index = (currentIndex + value) % images.length;
        if (index >= 0) {
            currentIndex = index;
        }
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Hiện thị hình ảnh trên màn hình.
     *
     * @param gc đối tượng graphic
     */
    public final void paintGrid(Graphics gc) {
        rowY = 0;
        columnX = 0;

        int currentCol = 1;
        gc.setColor(MainController.BACKGROUND);
        gc.fillRect(0, 0, width, this.availableHeight);

        gc.drawRegion(background, 0, 0, width, this.availableHeight + titleImage.getHeight(), 0, 0, 0, Graphics.TOP | Graphics.LEFT);
        gc.setColor(MainController.BACKGROUND);
        MainController.FONT_BOLD_WHITE.drawString(title, width / 2, titleY, 2, gc);

        rowY = titleImage.getHeight();
        columnX = 0;
        for (int i = 0; i < images.length; i++) {
            // After `columns` cells, drawing moves down one cell height plus rowGap and back to
            // the left edge.
            if (currentCol > columns) {
                this.rowY += this.cellHeight + rowGap;
                this.columnX = 0;
                currentCol = 1;
            }

            //Neu la phan tu duoc chon
            if (i == currentIndex) {
                //ve bien phan tu da chon dung
                int color = gc.getColor();
                gc.setColor(highlightColor);
                // The highlight extends 2 px beyond the cell on every side.
                gc.fillRoundRect(columnX + columnGap - 2, rowY + rowGap - 2, cellWidth + 4, cellHeight + 4, 10, 10);

                gc.setColor(color);
            }

            if (images[i] != null) {
                gc.drawImage(images[i], columnX + columnGap, rowY + rowGap, Graphics.LEFT | Graphics.TOP);
            }
            columnX += cellWidth + columnGap;

            currentCol++;
        }
        System.gc();
    }

    static void showDefault() {
        new SectionMenuScreen();
    }
}
