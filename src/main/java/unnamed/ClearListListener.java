/*
 * Ignores both its argument and the form: it clears the selected room items and the room list
 * state, drops one controller view, then goes back.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class ClearListListener implements ResultCallback2 {

	ClearListListener(GuestFormScreen form) {
	}

	public final void accept(Object o) {

		RoomDetailScreen.selectedItems.removeAllElements();

		RoomListScreen.clearState();
		MainController.removeViews(1);
		MainController.back();
	}

}
