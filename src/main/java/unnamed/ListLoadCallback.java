package unnamed;

final class ListLoadCallback implements ResultCallback2 {
   private final BookedRoomsScreen splitJobs;
   ListLoadCallback(BookedRoomsScreen splitJobs) {
      this.splitJobs = splitJobs;
   }
   @Override
   public void accept(Object result) {
      // Parses the response into the shared result list before building the screen from it.
      BookedRoomsScreen.parseBookings(this.splitJobs, result.toString());
      this.splitJobs.buildScreen();
   }
}
