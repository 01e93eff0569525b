package unnamed;

import vsv.mobile.hotel.control.MainController;

/**
 * Fills and shows the booking detail screen once the fetch returns.
 */
final class BookingDetailHandler implements ResultCallback2 {

	private final BookingDetailScreen owner;

	BookingDetailHandler(BookingDetailScreen screen) {
		owner = screen;
	}

	public final void accept(Object result) {
		// populate parses the response text and builds the whole screen, including the commands.
		BookingDetailScreen.populate(owner, result.toString());
		// populate also calls setCurrent, so the screen is shown twice.
		MainController.display.setCurrent(BookingDetailScreen.getScreen(owner));
	}
}
