/*
 * Callback that decodes the received byte array into an Image and makes an ImageViewerScreen
 * current, passing the owner's PlaceDetailScreen form and a title of that screen's label 9
 * followed by the loader's image id.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

final class ImageDisplayAction implements ResultCallback2 {

   private final PlaceImageLoader loader;


   ImageDisplayAction(PlaceImageLoader loader) {
      this.loader = loader;
   }

   public final void accept(Object result) {
      byte[] data;
      ImageViewerScreen viewer = new ImageViewerScreen(
            Image.createImage(data = (byte[])result,
                  0, data.length),
            PlaceDetailScreen.getForm(PlaceImageLoader.getOwner(this.loader)),
            PlaceDetailScreen.getLabels(PlaceImageLoader.getOwner(this.loader))[9]
                  + PlaceImageLoader.getImageId(this.loader));
      MainController.display.setCurrent(viewer);
   }
}
