/*
 * Static image helpers: scaleImage resamples an Image to a given size through ARGB pixel arrays,
 * and two checks over Image arrays tell whether every slot is filled or return the first filled
 * one. As an ExceptionHandler it ignores whatever exception it is given.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.ExceptionHandler;

public class ImageUtils implements ExceptionHandler {
    ImageUtils(ImageDownloadThread thread) {
    }

    public final void handleException(Exception e) {
    }

    public ImageUtils() {
    }

    // Nearest-neighbour resize using integer error accumulation per row and column
    public static Image scaleImage(Image source, int width, int height) {
        int[] sourcePixels = new int[source.getHeight() * source.getWidth()];
        source.getRGB(sourcePixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
        int[] targetPixels = new int[width * height];
        // The column loop already moves one full source row, so rowSkip adds only the rest of the
        // integer row step. Scaling 10x6 to 4x4 samples columns 0, 2, 5, 7 and rows 0, 1, 3, 4.
        int rowSkip = source.getHeight() / height * source.getWidth() - source.getWidth();
        int rowRemainder = source.getHeight() % height;
        int columnStep = source.getWidth() / width;
        int columnRemainder = source.getWidth() % width;
        int targetIndex = 0;
        int sourceIndex = 0;
        int rowError = 0;

        for (int row = height; row > 0; row--) {
            int columnError = 0;
            for (int column = width; column > 0; column--) {
                targetPixels[targetIndex++] = sourcePixels[sourceIndex];
                sourceIndex += columnStep;
                if ((columnError += columnRemainder) >= width) {
                    columnError -= width;
                    sourceIndex++;
                }
            }

            sourceIndex += rowSkip;
            if ((rowError += rowRemainder) >= height) {
                rowError -= height;
                sourceIndex += source.getWidth();
            }
        }

        // With processAlpha false, every pixel in the result is opaque.
        return Image.createRGBImage(targetPixels, width, height, false);
    }

    /**
     * A null array gives false and an empty one gives true.
     */
    public static boolean allLoaded(Image[] images) {
        if (images != null) {
            for (int i = 0; i < images.length; ++i) {
                if (null == images[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns null when the array is null or every slot is empty.
     */
    public static Image firstLoaded(Image[] images) {
        if (images != null) {
            for (int i = 0; i < images.length; ++i) {
                if (images[i] != null) {
                    return images[i];
                }
            }
        }
        return null;
    }
}
