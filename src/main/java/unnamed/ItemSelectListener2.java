package unnamed;

/**
 * Forwards a list choice from an ItemPicker to its listener as a Branch.
 */
final class ItemSelectListener2 implements IntSelectListener {
    private final ItemPicker owner;

    ItemSelectListener2(ItemPicker owner) {
        this.owner = owner;
    }

    public final void onSelect(int selectedIndex) {
        // -1 means nothing was chosen, and the listener receives null.
        if (selectedIndex == -1) {
            ItemPicker.getListener(this.owner).onComplete(null);
        } else {
            Object item = ItemPicker.getItems(this.owner).elementAt(selectedIndex);
            // Items that are not a NamedItem are ignored without notifying the listener.
            if (item != null && item instanceof NamedItem) {
                ItemPicker.setSelectedItem(this.owner, (NamedItem)item);
                ItemPicker.getListener(this.owner).onComplete(this.owner.getSelectedItem());
            }
        }

    }
}
