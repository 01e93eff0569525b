package unnamed;

import vsv.mobile.hotel.control.MainController;

final class AccountSelectListener implements Callback {
    private final TravelSearchScreen owner;
    AccountSelectListener(TravelSearchScreen owner) {
      this.owner = owner;
   }
    public final void onComplete(Object result) {
      // A null result means no hotel was chosen, so the label goes back to its default text.
      if(result == null) {
         TravelSearchScreen.getProvinceItem(owner).setText(TravelSearchScreen.getLabels(owner)[0]);
         MainController.display.setCurrent(TravelSearchScreen.getForm(owner));
      } else {
         Province hotel = (Province)result;
         TravelSearchScreen.getProvinceItem(owner).setText(hotel.getName());
         // Changing to a different hotel clears the chosen branch, because it belonged to the old
         // hotel.
         if(TravelSearchScreen.getDistrictPicker(owner) != null && TravelSearchScreen.getDistrictPicker(owner).getProvinceId() != hotel.getId()) {
            TravelSearchScreen.getDistrictPicker(owner).setProvinceId(hotel.getId());
            TravelSearchScreen.getDistrictPicker(owner).clearSelection((NamedItem)null);
            TravelSearchScreen.getDistrictItem(owner).setText(TravelSearchScreen.getLabels(owner)[0]);
         }
         MainController.display.setCurrent(TravelSearchScreen.getForm(owner));
      }
   }
}
