package unnamed;

import java.util.Vector;

/**
 * Removes the vector delivered by a picker from the owner's items and rebuilds its list.
 */
final class ItemsRemoveCallback implements Callback {
    private final ItemListScreen2 owner;

    ItemsRemoveCallback(ItemListScreen2 ItemListScreen2) {
        this.owner = ItemListScreen2;
    }

    @Override
    public final void onComplete(Object value) {
        ItemListScreen2.removeItems(owner, (Vector) value);
    }
}
