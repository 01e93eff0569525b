package unnamed;

/**
 * Stores the result as the value, removes every listed item from the saved items, and then
 * rebuilds the screen.
 */
final class ResultListClearer implements ResultCallback2 {

    private final PickListScreen picker;

    ResultListClearer(PickListScreen picker) {
        super();
        this.picker = picker;
    }

    public final void accept(Object obj) {
        PickListScreen.setValue(this.picker, obj.toString());
        for (int i = 0; i < PickListScreen.getItems(this.picker).size(); i++) {
            PickListScreen.savedItems(this.picker).removeElement(PickListScreen.getItems(this.picker).elementAt(i));
        }
        this.picker.buildScreen();
    }
}
