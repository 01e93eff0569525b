package unnamed;

/**
 * Parses the fetched types, drops those already configured, and then rebuilds the screen.
 */
final class ResultListClearer implements ResultCallback2 {

    private final PickListScreen picker;

    ResultListClearer(PickListScreen picker) {
        super();
        this.picker = picker;
    }

    public final void accept(Object obj) {
        PickListScreen.parseItems(this.picker, obj.toString());
        for (int i = 0; i < PickListScreen.getGivenItems(this.picker).size(); i++) {
            PickListScreen.getItems(this.picker).removeElement(PickListScreen.getGivenItems(this.picker).elementAt(i));
        }
        this.picker.buildScreen();
    }
}
