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
         HotelMenuScreen.getHotelItem(owner).setText(HotelMenuScreen.getLabels(owner)[0]);
         MainController.display.setCurrent(HotelMenuScreen.getList(owner));
      } else {
         Hotel hotel = (Hotel)result;
         HotelMenuScreen.getHotelItem(owner).setText(hotel.getName());
         // Changing to a different hotel clears the chosen branch, because it belonged to the old
         // hotel.
         if(HotelMenuScreen.getBranchController(owner) != null && HotelMenuScreen.getBranchController(owner).getId() != hotel.getId()) {
            HotelMenuScreen.getBranchController(owner).setId(hotel.getId());
            HotelMenuScreen.getBranchController(owner).setBranch((Branch)null);
            HotelMenuScreen.getBranchItem(owner).setText(HotelMenuScreen.getLabels(owner)[0]);
         }
         MainController.display.setCurrent(HotelMenuScreen.getList(owner));
      }
   }
}
