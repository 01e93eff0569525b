package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

/**
 * Picker for branches of the given district id. The list screen is built with the loaded items
 * straight away.
 */
public final class ItemPicker {

    private Vector items;
    private ItemListScreen2 list;
    private NamedItem selectedItem;
    private Callback listener;
    private int id;

    public ItemPicker(int districtId, Callback listener, Displayable parent) {
        this.items = new Vector();
        this.id = districtId;
        this.listener = listener;
        final ItemPicker picker = this;

        RegionDirectory directory = new RegionDirectory();
        picker.items = directory.loadDistricts(picker.id);
        picker.list = new ItemListScreen2(
            ItemListScreen2.labelForType(3),
            new
                ItemSelectListener2(picker));
        picker.list.setItems(picker.items);

    }

    /**
     * The argument is ignored, and only the selection is cleared.
     */
    public final void clearSelection(NamedItem hotel) {
        selectedItem = null;
    }

    

    public final NamedItem getSelectedItem() {
        return selectedItem;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    static Vector getItems(ItemPicker picker) {
        return picker.items;
    }

    static Callback getListener(ItemPicker picker) {
        return picker.listener;
    }

    static NamedItem setSelectedItem(ItemPicker picker, NamedItem item) {
        return picker.selectedItem = item;
    }

   
}
