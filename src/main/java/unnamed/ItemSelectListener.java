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
         HotelMenuScreen.getBranchItem(owner).setText(HotelMenuScreen.getLabels(owner)[0]);
         MainController.display.setCurrent(HotelMenuScreen.getList(owner));
      } else {
         Branch branch = (Branch)result;
         
         HotelMenuScreen.getBranchItem(owner).setText(branch.getName());
         MainController.display.setCurrent(HotelMenuScreen.getList(owner));
      }
   }
}
