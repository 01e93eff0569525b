package unnamed;

/**
 * Parses the fetched types, drops those already configured, and then rebuilds the screen.
 */
final class HotelTypeListHandler implements ResultCallback2 {

    private final HotelTypeListScreen picker;

    HotelTypeListHandler(HotelTypeListScreen picker) {
        super();
        this.picker = picker;
    }

    public final void accept(Object obj) {
        HotelTypeListScreen.parseItems(this.picker, obj.toString());
        // removeElement drops only the first equal element per given entry, so duplicates in the
        // reply survive.
        for (int i = 0; i < HotelTypeListScreen.getGivenItems(this.picker).size(); i++) {
            HotelTypeListScreen.getItems(this.picker).removeElement(HotelTypeListScreen.getGivenItems(this.picker).elementAt(i));
        }
        this.picker.buildScreen();
    }
}
