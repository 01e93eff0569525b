package unnamed;

import vsv.mobile.hotel.control.MainController;

/**
 * Fills and shows the job detail screen once the fetch returns.
 */
final class JobDetailHandler implements ResultCallback2 {

	private final BookingDetailScreen owner;

	JobDetailHandler(BookingDetailScreen jobDetailScreen) {
		owner = jobDetailScreen;
	}

	public final void accept(Object arg0) {
		BookingDetailScreen.populate(owner, arg0.toString());
		// populate also calls setCurrent, so the screen is shown twice.
		MainController.display.setCurrent(BookingDetailScreen.getScreen(owner));
	}
}
