/*
 * Turns a booking-list reply into shared state through parseBookings, then rebuilds the booking
 * screen from it.
 */
package unnamed;

final class ListLoadCallback implements ResultCallback2 {
   private final BookedRoomsScreen screen;
   ListLoadCallback(BookedRoomsScreen screen) {
      this.screen = screen;
   }
   @Override
   public void accept(Object result) {
      BookedRoomsScreen.parseBookings(this.screen, result.toString());
      this.screen.buildScreen();
   }
}
