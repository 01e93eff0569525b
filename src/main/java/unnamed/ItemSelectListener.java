package unnamed;

import vsv.mobile.hotel.control.MainController;

final class ItemSelectListener implements Callback {
    private final TravelSearchScreen owner;
    
    ItemSelectListener(TravelSearchScreen owner) {
      this.owner = owner;
   }
    
    public void onComplete(Object result) {
      if(result == null) {
         // A null result puts the default label back on the branch item.
         TravelSearchScreen.getDistrictItem(owner).setText(TravelSearchScreen.getLabels(owner)[0]);
         MainController.display.setCurrent(TravelSearchScreen.getForm(owner));
      } else {
         NamedItem branch = (NamedItem)result;
         
         TravelSearchScreen.getDistrictItem(owner).setText(branch.getLabel());
         MainController.display.setCurrent(TravelSearchScreen.getForm(owner));
      }
   }
}
