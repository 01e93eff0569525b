package unnamed;

import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

final class ImageViewAction implements ResultCallback2 {

   private final ImageUploadHandler2 stat;


   ImageViewAction(ImageUploadHandler2 stat) {
      this.stat = stat;
   }

   public final void accept(Object result) {
      byte[] data;
      ImageViewerScreen viewer = new ImageViewerScreen(
            Image.createImage(data = (byte[])result,
                  0, data.length),
            HotelDetailScreen.getForm(ImageUploadHandler2.getForm(this.stat)),
            "H\u00ecnh " + ImageUploadHandler2.getIndex(this.stat));
      MainController.display.setCurrent(viewer);
   }
}
