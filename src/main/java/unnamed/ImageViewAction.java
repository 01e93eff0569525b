/*
 * Callback that decodes the received byte array into an Image and makes an ImageViewerScreen
 * current, passing the loader's HotelDetailScreen form and a title of a fixed word followed by the
 * loader's index.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

final class ImageViewAction implements ResultCallback2 {

   private final HotelImageLoader loader;


   ImageViewAction(HotelImageLoader loader) {
      this.loader = loader;
   }

   public final void accept(Object result) {
      byte[] data;
      ImageViewerScreen viewer = new ImageViewerScreen(
            Image.createImage(data = (byte[])result,
                  0, data.length),
            HotelDetailScreen.getForm(HotelImageLoader.getForm(this.loader)),
            "H\u00ecnh " + HotelImageLoader.getIndex(this.loader));
      MainController.display.setCurrent(viewer);
   }
}
