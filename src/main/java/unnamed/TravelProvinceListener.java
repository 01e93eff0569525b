package unnamed;

import vsv.mobile.hotel.control.MainController;

/**
 * Takes the province picker's answer; the form is shown again on every path.
 */
final class TravelProvinceListener implements Callback {
    private final TravelSearchScreen owner;
    TravelProvinceListener(TravelSearchScreen owner) {
      this.owner = owner;
   }
    public final void onComplete(Object result) {
      // A null result means no province was chosen, so the label goes back to its default text.
      if(result == null) {
         TravelSearchScreen.getProvinceItem(owner).setText(TravelSearchScreen.getLabels(owner)[0]);
         MainController.display.setCurrent(TravelSearchScreen.getForm(owner));
      } else {
         // A non-null result must be a Province, or the cast throws.
         Province province = (Province)result;
         TravelSearchScreen.getProvinceItem(owner).setText(province.getName());
         // Changing to a different province clears the chosen district, because it belonged to the
         // old province.
         if(TravelSearchScreen.getDistrictPicker(owner) != null && TravelSearchScreen.getDistrictPicker(owner).getProvinceId() != province.getId()) {
            TravelSearchScreen.getDistrictPicker(owner).setProvinceId(province.getId());
            TravelSearchScreen.getDistrictPicker(owner).clearSelection((NamedItem)null);
            TravelSearchScreen.getDistrictItem(owner).setText(TravelSearchScreen.getLabels(owner)[0]);
         }
         MainController.display.setCurrent(TravelSearchScreen.getForm(owner));
      }
   }
}
