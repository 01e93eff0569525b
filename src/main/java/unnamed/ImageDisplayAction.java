package unnamed;

import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

final class ImageDisplayAction implements ResultCallback2 {

   private final ImageUploadHandler stat;


   ImageDisplayAction(ImageUploadHandler stat) {
      this.stat = stat;
   }

   /**
    * The result must be a byte array holding an image; label 9 plus the image id forms the title.
    */
   public final void accept(Object result) {
      byte[] data;
      ImageViewerScreen viewer = new ImageViewerScreen(
            Image.createImage(data = (byte[])result,
                  0, data.length),
            PlaceDetailScreen.getForm(ImageUploadHandler.getOwner(this.stat)),
            PlaceDetailScreen.getLabels(ImageUploadHandler.getOwner(this.stat))[9]
                  + ImageUploadHandler.getImageId(this.stat));
      MainController.display.setCurrent(viewer);
   }
}
