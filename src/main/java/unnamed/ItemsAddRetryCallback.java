/*
 * Callback that appends the vector passed to onComplete to the picker's items and rebuilds the
 * list, as ItemsAddCallback does.
 */
package unnamed;

import java.util.Vector;

final class ItemsAddRetryCallback implements Callback {

    private final PickerScreen owner;

    ItemsAddRetryCallback(PickerScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void onComplete(Object value) {
        PickerScreen.addItems(owner, (Vector) value);
    }

}
