package unnamed;

import java.util.Vector;

/**
 * Same as ItemsAddCallback, used for the pageType 6 add path; appends and rebuilds.
 */
final class ItemsAddRetryCallback implements Callback {

    private final ItemListScreen2 owner;

    ItemsAddRetryCallback(ItemListScreen2 ItemListScreen2) {
        this.owner = ItemListScreen2;
    }

    @Override
    public final void onComplete(Object value) {
        ItemListScreen2.addItems(owner, (Vector) value);
    }

}
