package unnamed;

import vsv.mobile.hotel.control.MainController;

final class SaveAction implements ResultCallback2 {

   private final StatusRequestHandler handler;


   SaveAction(StatusRequestHandler handler) {
      this.handler = handler;
   }

   /**
    * Saves the text, reloads the owner, and only then rebuilds its screen so the new screen shows
    * the saved text.
    */
   public final void accept(Object result) {
      PlaceDetailScreen.parseOrder(StatusRequestHandler.getOwner(this.handler), result.toString());
      StatusRequestHandler.getOwner(this.handler).buildUi();
      MainController.display.setCurrent(PlaceDetailScreen.getForm(StatusRequestHandler.getOwner(this.handler)));
   }
}
