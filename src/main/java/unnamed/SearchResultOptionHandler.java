/*
 * Receives the option picked for the highlighted search result as an Integer action code. The list
 * view's selected row indexes MainController.listSearch to find the Record. The record's note goes
 * to RoomListScreen as the SMS number. After any non-null value, the selection is remembered and
 * the list's scroll thread is stopped.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class SearchResultOptionHandler implements ResultCallback2 {

    private final SearchResultScreen owner;

    SearchResultOptionHandler(SearchResultScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void accept(Object value) {
        // A null value changes nothing.
        if (value != null) {
            // Action 0 opens the record's room list, 1 opens its detail; other values only
            // refresh.
            final int action = (Integer) value;

            int selected = SearchResultScreen.getListView(owner).getSelectedRow();
            Record record = (Record) MainController.listSearch.elementAt(selected);
            if (action == 0) {
                new RoomListScreen(record.getId(), record.getName(), record.getNote());
            } else if (action == 1) {
                new HotelDetailScreen(record.getId());
            }

            MainController.addViewCode(4);
            MainController.selectedResultIndex = selected;
            SearchResultScreen.getListView(owner).stopScrollThread();
        }

    }

}
