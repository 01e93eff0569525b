package unnamed;

/**
 * Forwards a list choice from a DistrictPicker to its listener as a district.
 */
final class DistrictSelectListener implements IntSelectListener {
    /**
     * The picker whose items are read and whose selection is set when a row is chosen.
     */
    private final DistrictPicker owner;

    DistrictSelectListener(DistrictPicker owner) {
        this.owner = owner;
    }

    public final void onSelect(int selectedIndex) {
        // -1 means nothing was chosen, and the listener receives null.
        if (selectedIndex == -1) {
            DistrictPicker.getListener(this.owner).onComplete(null);
        } else {
            // Vector.elementAt throws for an index outside the items, so only -1 is taken as no
            // choice.
            Object item = DistrictPicker.getItems(this.owner).elementAt(selectedIndex);
            // Items that are not a NamedItem are ignored without notifying the listener.
            if (item != null && item instanceof NamedItem) {
                // The selection is stored on the picker before the listener runs, so the listener
                // receives what getSelectedItem returns.
                DistrictPicker.setSelectedItem(this.owner, (NamedItem)item);
                DistrictPicker.getListener(this.owner).onComplete(this.owner.getSelectedItem());
            }
        }

    }
}
