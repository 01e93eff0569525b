/*
 * Travel search form with province and district combo boxes, a keyword field and a search button
 * on a ScrollableListCanvas. The constructor builds and shows the form and resets MainController's
 * shared result list and paging, so each new form starts on page 0 with an empty list. The select
 * command acts on the focused item: it opens a ProvincePicker, edits the keyword, or opens a
 * DistrictPicker for the chosen province. The province and district listeners write the picks back
 * onto the combo boxes. The search command or button hands province, district and keyword to a new
 * SearchResultScreen.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

public final class TravelSearchScreen extends BackScreen {
    private String[] labels;
    private ScrollableListCanvas form;
    private EditableField keywordField;
    private TextButtonItem searchButton;
    private ComboBox provinceItem;
    private Command searchCommand;
    private Command selectCommand;
    private ComboBox districtItem;
    private Image icon;
    private ProvincePicker provincePicker;
    private DistrictPicker districtPicker;

    public TravelSearchScreen() {
        labels = AppStrings.travelSearchLabels;
        try {
            // If loading fails, the stack trace is printed and icon stays null when passed to the
            // form.
            this.icon = Image.createImage("/vsv/mobile/hotel/images/icons/04.png");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Labels 2 to 7 name the form, both menu items, the keyword field and the buttons;
        // labels[1] is the message shown when no province has been chosen.
        form = new ScrollableListCanvas(labels[2], MainController.BACKGROUND, icon, MainController.display);
        provinceItem = new ComboBox(labels[3], new String[] { labels[0] }, form);
        provinceItem.setEnabled(false);
        provinceItem.setListener(new TravelProvinceAction(this));
        districtItem = new ComboBox(labels[4], new String[] { labels[0] }, form);
        districtItem.setEnabled(false);
        districtItem.setListener(new TravelDistrictAction(this));
        keywordField = new EditableField(labels[5], "", 100, form);
        searchButton = new TextButtonItem(labels[6], form);
        searchButton.setListener(new TravelSearchAction(this));
        searchCommand = new Command(labels[7], Command.ITEM, 1);
        selectCommand = new Command(AppStrings.selectLabel, Command.ITEM, 1);
        // All three items share selectCommand, so handleOtherCommand tells them apart through
        // form.getSelectedItem().
        provinceItem.setCommand(selectCommand);
        districtItem.setCommand(selectCommand);
        keywordField.setCommand(selectCommand);
        searchButton.setCommand(searchCommand);
        setDisplay(form);

        // Clears results and paging left by an earlier search before the form is shown.
        MainController.listSearch = new Vector();
        MainController.selectedResultIndex = 0;
        MainController.selectedResultPage = 0;
        MainController.resultPageCount = 0;

        MainController.display.setCurrent(this.form);
    }

    public final void handleOtherCommand(Command command) {
        AbstractWidget selectedItem = this.form.getSelectedItem();
        if (command == this.selectCommand) {
            if (selectedItem == this.provinceItem) {
                // Keeps the picker so that the district list and the search can read the chosen
                // province later.
                this.provincePicker = new ProvincePicker(new TravelProvinceListener(this), this.form);
                return;
            }

            if (selectedItem == this.keywordField) {
                this.keywordField.onFire();
                return;
            }

            if (selectedItem == this.districtItem) {
                // Districts come from the chosen province, so a province must be picked before this
                // item works.
                if (this.provincePicker != null && this.provincePicker.getSelected() != null) {
                    // Replaces any earlier district picker and uses the id of the province
                    // currently selected in provincePicker.
                    this.districtPicker = new DistrictPicker(this.provincePicker.getSelected().getId(), new TravelDistrictListener(this), this.form);
                    return;
                }

                new MessageDialog(1, AppStrings.errorTitle, this.labels[1], this.form);
            }
        } else if (command == this.searchCommand) {
            this.search();
            return;
        }
    }

    /**
     * Province and district stay null when their pickers were never opened; SearchResultScreen
     * receives those nulls.
     */
    private void search() {
        Province province = null;
        NamedItem district = null;

        if (provincePicker != null) {
            province = provincePicker.getSelected();
        }
        // When a different province is chosen, TravelProvinceListener calls clearSelection on this
        // picker, so the district read here follows that reset.
        if (districtPicker != null) {
            district = districtPicker.getSelectedItem();
        }

        // An untouched keyword field passes its initial empty text.
        new SearchResultScreen(province, district, keywordField.getText(), 20);
        MainController.addViewCode(20);
    }

    /**
     * These static accessors let the listener and action classes reach the private fields.
     */
    static String[] getLabels(TravelSearchScreen screen) {
        return screen.labels;
    }

    static ComboBox getProvinceItem(TravelSearchScreen screen) {
        return screen.provinceItem;
    }

    static ScrollableListCanvas getForm(TravelSearchScreen screen) {
        return screen.form;
    }

    static DistrictPicker getDistrictPicker(TravelSearchScreen screen) {
        return screen.districtPicker;
    }

    static ComboBox getDistrictItem(TravelSearchScreen screen) {
        return screen.districtItem;
    }

    static Command getSelectCommand(TravelSearchScreen screen) {
        return screen.selectCommand;
    }

    static void performSearch(TravelSearchScreen screen) {
        screen.search();
    }
}
