package unnamed;

import vsv.mobile.hotel.control.MainController;

final class ItemSelectListener implements Callback {
    private final HotelMenuScreen owner;
    
    ItemSelectListener(HotelMenuScreen owner) {
      this.owner = owner;
   }
    
    public void onComplete(Object result) {
      if(result == null) {
         // A null result puts the default label back on the branch item.
         HotelMenuScreen.getSecondItem(owner).setText(HotelMenuScreen.getLabels(owner)[0]);
         MainController.display.setCurrent(HotelMenuScreen.getMenuList(owner));
      } else {
         NamedItem branch = (NamedItem)result;
         
         HotelMenuScreen.getSecondItem(owner).setText(branch.getLabel());
         MainController.display.setCurrent(HotelMenuScreen.getMenuList(owner));
      }
   }
}
