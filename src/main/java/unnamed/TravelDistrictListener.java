/*
 * Receives the district picker's result for the travel search form. A chosen NamedItem's label is
 * written onto the district combo box. Either way the form is shown again, so cancelling also
 * returns to it.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class TravelDistrictListener implements Callback {
    private final TravelSearchScreen owner;
    
    TravelDistrictListener(TravelSearchScreen owner) {
      this.owner = owner;
   }
    
    public void onComplete(Object result) {
      if(result == null) {
         // A null result puts the default label back on the district item.
         TravelSearchScreen.getDistrictItem(owner).setText(TravelSearchScreen.getLabels(owner)[0]);
         MainController.display.setCurrent(TravelSearchScreen.getForm(owner));
      } else {
         // Any non-null result must be a NamedItem, or the cast throws ClassCastException.
         NamedItem district = (NamedItem)result;
         
         TravelSearchScreen.getDistrictItem(owner).setText(district.getLabel());
         MainController.display.setCurrent(TravelSearchScreen.getForm(owner));
      }
   }
}
