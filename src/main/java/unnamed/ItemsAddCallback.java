/*
 * Callback that appends the vector passed to onComplete to the picker's items and rebuilds its
 * list.
 */
package unnamed;

import java.util.Vector;

final class ItemsAddCallback implements Callback {

    private final PickerScreen owner;

    ItemsAddCallback(PickerScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void onComplete(Object value) {
        PickerScreen.addItems(owner, (Vector) value);
    }

}
