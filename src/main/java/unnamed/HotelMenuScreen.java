package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

public final class HotelMenuScreen extends BackScreen {
    private String[] labels;
    private ScrollableListCanvas menuList;
    private EditableField keywordField;
    private TextButtonItem searchButton;
    private ComboBox firstItem;
    private Command saveCommand;
    private Command selectCommand;
    private ComboBox secondItem;
    private Image icon;
    private RoomPicker roomPicker;
    private ItemPicker picker;

    public HotelMenuScreen() {
        labels = AppStrings.travelSearchLabels;
        try {
            this.icon = Image.createImage("/vsv/mobile/hotel/images/icons/04.png");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Labels 2 to 7 name the form, both menu items, the keyword field and the buttons;
        // labels[1] is the message shown when no hotel has been chosen.
        menuList = new ScrollableListCanvas(labels[2], 11590907, icon, MainController.display);
        firstItem = new ComboBox(labels[3], new String[] { labels[0] }, menuList);
        firstItem.setEnabled(false);
        firstItem.setListener(new BackAction(this));
        secondItem = new ComboBox(labels[4], new String[] { labels[0] }, menuList);
        secondItem.setEnabled(false);
        secondItem.setListener(new ReloadAction3(this));
        keywordField = new EditableField(labels[5], "", 100, menuList);
        searchButton = new TextButtonItem(labels[6], menuList);
        searchButton.setListener(new RefreshAction4(this));
        saveCommand = new Command(labels[7], Command.ITEM, 1);
        selectCommand = new Command(AppStrings.selectLabel, Command.ITEM, 1);
        firstItem.setCommand(selectCommand);
        secondItem.setCommand(selectCommand);
        keywordField.setCommand(selectCommand);
        searchButton.setCommand(saveCommand);
        setDisplay(menuList);

        // Resets the shared list and paging state so that the next search starts from the first
        // page.
        MainController.listSearch = new Vector();
        MainController.selectedResultIndex = 0;
        MainController.selectedResultPage = 0;
        MainController.resultPageCount = 0;

        MainController.display.setCurrent(this.menuList);
    }

    public final void handleOtherCommand(Command command) {
        AbstractWidget selectedItem = this.menuList.getSelectedItem();
        if (command == this.selectCommand) {
            if (selectedItem == this.firstItem) {
                // Keeps the picker so that the branch list and save can read the chosen hotel
                // later.
                this.roomPicker = new RoomPicker(new AccountSelectListener(this), this.menuList);
                return;
            }

            if (selectedItem == this.keywordField) {
                this.keywordField.onFire();
                return;
            }

            if (selectedItem == this.secondItem) {
                // Branches come from the chosen hotel, so a hotel must be picked before this item
                // works.
                if (this.roomPicker != null && this.roomPicker.getSelected() != null) {
                    this.picker = new ItemPicker(this.roomPicker.getSelected().getId(), new ItemSelectListener(this), this.menuList);
                    return;
                }

                String title = AppStrings.errorTitle;
                String msg = this.labels[1];
                new MessageDialog(1, title, msg, this.menuList);
            }
        } else if (command == this.saveCommand) {
            this.save();
            return;
        }
    }

    /**
     * Province and branch stay null when their pickers were never opened; BookingListScreen receives
     * those nulls.
     */
    private void save() {
        Province hotel = null;
        NamedItem branch = null;

        if (roomPicker != null) {
            hotel = roomPicker.getSelected();
        }
        if (picker != null) {
            branch = picker.getSelectedItem();
        }

        new BookingListScreen(hotel, branch, keywordField.getText(), 20);
        // Records view code 20, the same code passed to the list screen.
        MainController.addViewCode(20);
    }

    /**
     * These static accessors let the listener classes reach private state.
     */
    static String[] getLabels(HotelMenuScreen screen) {
        return screen.labels;
    }

    static ComboBox getFirstItem(HotelMenuScreen screen) {
        return screen.firstItem;
    }

    static ScrollableListCanvas getMenuList(HotelMenuScreen screen) {
        return screen.menuList;
    }

    static ItemPicker getPicker(HotelMenuScreen screen) {
        return screen.picker;
    }

    static ComboBox getSecondItem(HotelMenuScreen screen) {
        return screen.secondItem;
    }

    static Command getSelectCommand(HotelMenuScreen screen) {
        return screen.selectCommand;
    }

    static void performSave(HotelMenuScreen screen) {
        screen.save();
    }
}
