package unnamed;

import java.util.Vector;

/**
 * Appends the vector delivered by a picker to the owner's items and rebuilds its list.
 */
final class ItemsAddCallback implements Callback {

    private final ItemListScreen2 owner;

    ItemsAddCallback(ItemListScreen2 ItemListScreen2) {
        this.owner = ItemListScreen2;
    }

    @Override
    public final void onComplete(Object value) {
        ItemListScreen2.addItems(owner, (Vector) value);
    }

}
