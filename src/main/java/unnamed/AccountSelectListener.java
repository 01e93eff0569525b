package unnamed;

import vsv.mobile.hotel.control.MainController;

final class AccountSelectListener implements Callback {
    private final HotelMenuScreen owner;
    AccountSelectListener(HotelMenuScreen owner) {
      this.owner = owner;
   }
    public final void onComplete(Object result) {
      // A null result means no hotel was chosen, so the label goes back to its default text.
      if(result == null) {
         HotelMenuScreen.getFirstItem(owner).setText(HotelMenuScreen.getLabels(owner)[0]);
         MainController.display.setCurrent(HotelMenuScreen.getMenuList(owner));
      } else {
         Province hotel = (Province)result;
         HotelMenuScreen.getFirstItem(owner).setText(hotel.getName());
         // Changing to a different hotel clears the chosen branch, because it belonged to the old
         // hotel.
         if(HotelMenuScreen.getPicker(owner) != null && HotelMenuScreen.getPicker(owner).getId() != hotel.getId()) {
            HotelMenuScreen.getPicker(owner).setId(hotel.getId());
            HotelMenuScreen.getPicker(owner).clearSelection((NamedItem)null);
            HotelMenuScreen.getSecondItem(owner).setText(HotelMenuScreen.getLabels(owner)[0]);
         }
         MainController.display.setCurrent(HotelMenuScreen.getMenuList(owner));
      }
   }
}
