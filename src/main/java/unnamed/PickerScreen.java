/*
 * List screen whose rows, buttons and command handling depend on a static listType, which
 * labelForType sets. Each item becomes a row, and for most types add and delete rows follow the
 * items. handleCommand tells those rows apart by position from the end. Choosing add or delete
 * opens a province, hotel-type or entertainment-type picker, whose callback comes back through
 * addItems or removeItems. Those two methods change the item vector, then build a new canvas and
 * repopulate it.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

public final class PickerScreen extends BaseScreen {

    private String title;
    private IntSelectListener listener;
    /**
     * Shared label table: entries 6 and 7 are back labels, 8 to 11 are add and delete labels.
     */
    private static String[] labels = AppStrings.configMenuItems;
    private ScrollableListCanvas form;
    /**
     * Static, so it holds whatever type labelForType last received, for every instance.
     */
    private static int listType;
    private Command okCommand;
    private Command backCommand;
    private Vector items;
    private Image[] icons;

    /**
     * Also stores type in listType, so a PickerScreen built after this call takes that type.
     * Example: type 3 returns labels[2], and type 8 returns labels[1], the same as type 2.
     */
    public static String labelForType(int type) {
        listType = type;

        int idx = 0;
        idx = type - 1;
        // type 8 shares the label of type 2
        if (listType == 8) {
            idx = 1;
        }

        return labels[idx];
    }

    public PickerScreen(String title, IntSelectListener listener) {
        this.title = title;
        this.listener = listener;
        buildForm();
    }

    @Override
    public final void handleCommand(Command command) {
        if (command == okCommand) {
            // Types 1 and 3 have no add or delete rows, so any row's index goes straight to the
            // listener.
            if (listType == 3 || listType == 1) {
                listener.onSelect(form.getSelectedIndex());
            } else {
                // With 3 items the canvas holds 5 rows: index 4 is delete and index 3 is add.
                if (form.getSelectedIndex() == form.getItemCount() - 1) {
                    if (listType == 2 || listType == 5 || listType == 8) {
                        // The flag is true here with a remove callback and false below with an add
                        // callback. The chosen entries come back through removeItems or addItems.
                        new ProvinceListScreen(form, true,
                                new ItemsRemoveCallback(this));
                    } else if (listType == 4) {
                        new HotelTypeListScreen(form, true, items,
                                new ItemsRemoveCallback(this));
                    } else if (listType == 6) {
                        new EntertainmentTypeListScreen(form,
                                true, items, new ItemsRemoveCallback(this));
                    }
                } else if (form.getSelectedIndex() == form.getItemCount() - 2) {
                    if (listType == 2 || listType == 5 || listType == 8) {
                        new ProvinceListScreen(form, false,
                                new ItemsAddCallback(this));
                    } else if (listType == 4) {
                        new HotelTypeListScreen(form, false,
                                items, new ItemsAddCallback(this));
                    } else if (listType == 6) {
                        new EntertainmentTypeListScreen(form,
                                false, items, new ItemsAddRetryCallback(this));
                    }

                } else if (listType != 5) {
                    listener.onSelect(form.getSelectedIndex());
                }
            }
        } else if (command == backCommand) {
            // Types 5 and 8 leave through the controller. Other types report -1 to the listener.
            if (listType == 5 || listType == 8) {
                MainController.back();
            } else {
                listener.onSelect(-1);
            }
        }
    }

    /**
     * Builds a new canvas each call, so removeItems and addItems must call setItems afterwards to
     * fill it again.
     */
    private void buildForm() {
        labels = AppStrings.configMenuItems;
        String selectLabel = AppStrings.selectLabel;
        okCommand = new Command(selectLabel, Command.OK, 0);
        form = new ScrollableListCanvas(title, MainController.BACKGROUND, MainController.display);
        // Type 5 has no left soft key. Its add and delete rows carry okCommand themselves instead.
        if (listType != 5) {
            form.setLeftCommand(okCommand);
        }
        setDisplay(form);

        String backLabel = labels[6];
        if (listType == 5 || listType == 8 || listType == 4) {
            backLabel = labels[7];
        }
        backCommand = new Command(backLabel, Command.BACK, 0);

        form.setRightCommand(backCommand);
    }

    public final void setItems(Vector items) {
        this.items = items;
        if (this.items == null) {
            this.items = new Vector();
        }
        // Rows are created against the current form in vector order, which keeps row index equal
        // to item index.
        for (int i = 0; i < this.items.size(); i++) {
            ScrollingTextItem row = new ScrollingTextItem(form,
                    this.items.elementAt(i).toString(),
                    MainController.FONT, null, false);
            // Item rows of type 5 get no listener, so activating them does nothing.
            if (listType != 5) {
                row.setListener(new CommandForwardHandler(this));
            }
        }

        // Add and delete rows go after the items, which handleCommand relies on to find them by
        // position.
        if (listType != 3 && listType != 1) {
            addActionButtons();
        }

        // Shows the canvas again because buildForm made a new one.
        MainController.display.setCurrent(form);
    }

    private void addActionButtons() {
        String[] iconFiles = {"add", "del"};
        String[] iconTexts = {labels[8], labels[9]};
        // Both slots start null, so an image that fails to load leaves a row with no icon. If the
        // second load fails, the first icon is kept.
        icons = new Image[2];
        icons[0] = null;
        icons[1] = null;
        try {
            for (int i = 0; i < iconFiles.length; i++) {
                icons[i] = Image.createImage("/vsv/mobile/hotel/images/" + iconFiles[i] + ".png");
            }
        } catch (IOException ex) {
        }
        
        // Hotel-type and entertainment-type lists use their own add and delete captions.
        if (listType == 4 || listType == 6) {
            iconTexts = new String[]{labels[10], labels[11]};
        }

        // add
        ScrollingTextItem addRow = new ScrollingTextItem(form, iconTexts[0],
                MainController.FONT, icons[0], true);

        if (listType == 5) {
            addRow.setCommand(okCommand);
        }
        addRow.setListener(new CommandForwardHandler(this));

        // del
        ScrollingTextItem deleteRow = new ScrollingTextItem(form, iconTexts[1],
                MainController.FONT, icons[1], true);

        if (listType == 5) {
            deleteRow.setCommand(okCommand);
        }
        deleteRow.setListener(new CommandForwardHandler(this));
    }

    static void removeItems(PickerScreen screen, Vector v) {
        // Walks backwards, so removing an element never shifts an index the loop still has to
        // visit.
        for (int i = screen.items.size() - 1; i >= 0; i--) {
            Object e = screen.items.elementAt(i);
            if (v.contains(e)) {
                screen.items.removeElement(e);
            }
        }
        // Rebuilds from the new item vector, and the add and delete rows are appended again at the
        // end.
        screen.buildForm();
        screen.setItems(screen.items);
    }

    static void addItems(PickerScreen screen, Vector v) {
        // Elements are appended without a duplicate check.
        for (int i = 0, length = v.size(); i < length; i++) {
            Object e = v.elementAt(i);
            screen.items.addElement(e);
        }
        // ScrollableListCanvas is rebuilt from scratch because rows are only ever appended.
        screen.buildForm();
        screen.setItems(screen.items);
    }

    /**
     * Static accessor used by CommandForwardHandler to simulate the OK command.
     */
    static Command getOkCommand(PickerScreen screen) {
        return screen.okCommand;
    }
}
