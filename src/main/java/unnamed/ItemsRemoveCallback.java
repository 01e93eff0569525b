package unnamed;

import java.util.Vector;

/**
 * Removes the vector delivered by a picker from the owner's items and rebuilds its list.
 */
final class ItemsRemoveCallback implements Callback {
    private final PickerScreen owner;

    ItemsRemoveCallback(PickerScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void onComplete(Object value) {
        // The picker must deliver a Vector. Any other type throws ClassCastException here.
        PickerScreen.removeItems(owner, (Vector) value);
    }
}
