/*
 * Loads one province's districts from RegionDirectory at construction and hands them to a
 * PickerScreen. The PickerScreen's DistrictSelectListener stores a choice through setSelectedItem
 * and reports it to the listener. setProvinceId only records the new id; the loaded items and list
 * stay as built.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

/**
 * Picker for the districts of the given province id. The list screen is built with the loaded
 * items straight away.
 */
public final class DistrictPicker {

    private Vector items;
    private PickerScreen list;
    private NamedItem selectedItem;
    private Callback listener;
    private int provinceId;

    public DistrictPicker(int provinceId, Callback listener, Displayable parent) {
        this.items = new Vector();
        this.provinceId = provinceId;
        this.listener = listener;

        RegionDirectory directory = new RegionDirectory();
        this.items = directory.loadDistricts(this.provinceId);
        this.list = new PickerScreen(
            PickerScreen.labelForType(3),
            new
                DistrictSelectListener(this));
        this.list.setItems(this.items);

    }

    /**
     * Sets the stored choice to null whatever item is passed. getSelectedItem returns null until a
     * new list choice is made.
     */
    public final void clearSelection(NamedItem district) {
        selectedItem = null;
    }

    

    public final NamedItem getSelectedItem() {
        return selectedItem;
    }

    public final int getProvinceId() {
        return provinceId;
    }

    public final void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    static Vector getItems(DistrictPicker picker) {
        return picker.items;
    }

    static Callback getListener(DistrictPicker picker) {
        return picker.listener;
    }

    /**
     * Stores and returns the item. DistrictSelectListener calls this before passing
     * getSelectedItem on to the listener.
     */
    static NamedItem setSelectedItem(DistrictPicker picker, NamedItem item) {
        return picker.selectedItem = item;
    }

   
}
