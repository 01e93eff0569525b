/*
 * Turns downloaded bytes into an image and shows it full screen, taking the back target and
 * caption from the list screen behind the owning callback.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

final class ImageLoadedHandler implements ResultCallback2 {
    private final ImageOpenCallback owner;

    ImageLoadedHandler(ImageOpenCallback action) {
        owner = action;
    }

    public final void accept(Object result) {
        byte[] data = (byte[]) result;
        Image image = Image.createImage(data, 0, data.length);

        // The caption is column 2 of the list row at the owner's current index.
        ImageViewerScreen viewer = new ImageViewerScreen(image, HotelImageListScreen.getForm(ImageOpenCallback.getScreen(owner)), HotelImageListScreen.getItems(ImageOpenCallback.getScreen(owner))[ImageOpenCallback.getCurrentIndex(owner)][2]);
        MainController.display.setCurrent(viewer);
    }
}
