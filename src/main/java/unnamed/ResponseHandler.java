/*
 * Receives a detail-page reply. A null result is ignored; otherwise the lines are added to the
 * detail list, which then becomes the current display.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class ResponseHandler implements ResultCallback2 {
   private final PageDetailScreen owner;
   ResponseHandler(PageDetailScreen owner) {
      this.owner = owner;
   }

   public void accept(Object result) {
      if(result != null) {
         PageDetailScreen.parseDetails(this.owner, result.toString());
         MainController.display.setCurrent(PageDetailScreen.getDetailList(this.owner));
      }

   }
}
