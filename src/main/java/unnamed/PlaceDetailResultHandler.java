package unnamed;

import vsv.mobile.hotel.control.MainController;

final class PlaceDetailResultHandler implements ResultCallback2 {

   private final PlaceDetailRequestHandler handler;


   PlaceDetailResultHandler(PlaceDetailRequestHandler handler) {
      this.handler = handler;
   }

   /**
    * Parses the reply into the owner, and only then builds its screen so the screen shows the
    * parsed fields.
    */
   public final void accept(Object result) {
      PlaceDetailScreen.parseOrder(PlaceDetailRequestHandler.getOwner(this.handler), result.toString());
      PlaceDetailRequestHandler.getOwner(this.handler).buildUi();
      // getForm must come after buildUi, because buildUi creates a new form. Before it, form is
      // the previous one or null.
      MainController.display.setCurrent(PlaceDetailScreen.getForm(PlaceDetailRequestHandler.getOwner(this.handler)));
   }
}
