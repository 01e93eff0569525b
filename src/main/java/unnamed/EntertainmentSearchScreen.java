/*
 * Builds the entertainment search form on a scrollable canvas and routes its commands.
 * handleOtherCommand opens a province, district or type picker, or the keyword editor, according
 * to the selected row; the search command and button run submit. Each picker reports back through
 * its listener class, which updates the matching combo box using the static accessors. submit
 * gathers whatever the pickers hold plus the keyword text and opens SearchResultScreen. The
 * constructor also resets MainController's result list and paging counters before showing the
 * canvas.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

/**
 * Search form with three pickers (province, district, entertainment type), a keyword field and a
 * search button that opens the result list.
 */
public final class EntertainmentSearchScreen
    extends BackScreen
{

    /**
     * Attached only to the search button; handleOtherCommand treats it as a request to submit.
     */
    private Command searchCommand;

    /**
     * Shared by the three picker rows and the keyword field, so handleOtherCommand tells them
     * apart by the selected row.
     */
    private Command selectCommand;

    private ScrollableListCanvas screen;

    private ComboBox provinceItem;

    private TextButtonItem searchButton;

    private ProvincePicker provincePicker;

    private EditableField keywordField;

    private ComboBox districtItem;

    private DistrictPicker districtPicker;

    private ComboBox typeItem;

    private EntertainmentTypePicker typePicker;

    /**
     * Stays null if the image fails to load. The stack trace is printed and construction
     * continues.
     */
    private Image icon;

    /**
     * Entry 0 is the text each combo box starts with and returns to on a null result. Entry 1 is
     * the error shown when a district is requested before a province.
     */
    private String[] labels = AppStrings.entertainmentSearchLabels;

    public EntertainmentSearchScreen()
    {
        super();

        try
        {
            this.icon = Image
                .createImage("/vsv/mobile/hotel/images/icons/03.png");
        }
        catch (IOException err)
        {
            err.printStackTrace();
        }
        screen = new ScrollableListCanvas(labels[2], MainController.BACKGROUND,
            this.icon, MainController.display);
        provinceItem = new ComboBox(labels[3], new String[]{labels[0]},
            screen);
        // The picker rows are disabled and act only through selectCommand, which
        // handleOtherCommand dispatches according to the selected row.
        provinceItem.setEnabled(false);
        provinceItem.setListener(new EntertainmentProvinceAction(this));
        districtItem = new ComboBox(labels[4], new String[]{labels[0]},
            screen);
        districtItem.setEnabled(false);
        districtItem.setListener(new EntertainmentDistrictAction(this));
        typeItem = new ComboBox(this.labels[5], new String[] {labels[0]},
            screen);
        typeItem.setEnabled(false);
        typeItem.setListener(new EntertainmentTypeAction(this));
        keywordField = new EditableField(labels[6], "", 100, screen);
        searchButton = new TextButtonItem(
            labels[7], screen);
        searchButton.setListener(new EntertainmentSearchAction(this));
        searchCommand = new Command(labels[8], Command.ITEM, 1);
        selectCommand = new Command(AppStrings.selectLabel, Command.ITEM, 1);
        provinceItem.setCommand(selectCommand);
        districtItem.setCommand(selectCommand);
        typeItem.setCommand(selectCommand);
        keywordField.setCommand(selectCommand);
        searchButton.setCommand(searchCommand);

        setDisplay(screen);
        // These shared MainController values are reset on every construction, discarding whatever
        // an earlier search left in them.
        MainController.listSearch = new Vector();
        MainController.selectedResultIndex = 0;
        MainController.selectedResultPage = 0;
        MainController.resultPageCount = 0;
        MainController.display.setCurrent(screen);
    }

    public final void handleOtherCommand(Command command)
    {
        // When the selected row is none of the four widgets, selectCommand does nothing.
        AbstractWidget currentSelected = screen.getSelectedItem();
        if (command == selectCommand)
        {

            if (currentSelected == provinceItem)
            {
            	// Each OK press on the province row creates a new picker, which replaces the previous
            	// province choice.
            	provincePicker = new ProvincePicker(
                    new EntertainmentProvinceListener(this), screen);
            }
            else if (currentSelected == keywordField)
            {
                keywordField.onFire();
            }
            else if (currentSelected == districtItem)
            {
                // a district can only be picked once a province has been chosen
                if (provincePicker == null || provincePicker.getSelected() == null)
                {
                    // Returning here keeps any earlier district picker and its choice.
                    new MessageDialog(1,
                    		AppStrings.errorTitle, labels[1],
                        screen);
                    return;
                }
                // The district picker is built from the chosen province's id, so it is recreated
                // whenever the district row is confirmed.
                districtPicker = new DistrictPicker(
                    provincePicker.getSelected().getId(),
                    new EntertainmentDistrictListener(this),
                    screen);
            }
            else if (currentSelected == typeItem)
            {
            	// A new type picker is created on each confirm. It replaces the previous one, so
            	// submit reads only the latest choice.
            	typePicker = new EntertainmentTypePicker(
                    new EntertainmentTypeListener(this), screen);
            }
        }
        else if (command == searchCommand)
        {
            submit();
        }
    }

    /**
     * Any picker never opened contributes null, so the result list must accept missing criteria.
     */
    private void submit()
    {
        Province province = null;
        NamedItem district = null;
        Option type = null;
        // For example, if only the type row was ever used, the search gets a null province and
        // district plus the chosen type and keyword.
        if (provincePicker != null)
        {
            province = this.provincePicker.getSelected();
        }
        if (districtPicker != null)
        {
            district = this.districtPicker.getSelectedItem();
        }
        if (typePicker != null)
        {
            type = this.typePicker.getSelected();
        }

        new SearchResultScreen(province, district, type, keywordField.getText());
    	MainController.addViewCode(17);
    }

    static ComboBox getProvinceItem(EntertainmentSearchScreen form)
    {
        return form.provinceItem;
    }

    static ComboBox getDistrictItem(EntertainmentSearchScreen form)
    {
        return form.districtItem;
    }

    static ComboBox getTypeItem(EntertainmentSearchScreen form)
    {
        return form.typeItem;
    }

    static String[] getLabels(EntertainmentSearchScreen form)
    {
        return form.labels;
    }

    static ScrollableListCanvas getScreen(EntertainmentSearchScreen form)
    {
        return form.screen;
    }

    static Command getSelectCommand(EntertainmentSearchScreen form)
    {
        return form.selectCommand;
    }

    /**
     * Null until the district row has been confirmed with a province chosen; the province listener
     * checks for that.
     */
    static DistrictPicker getDistrictPicker(EntertainmentSearchScreen form)
    {
        return form.districtPicker;
    }

    /**
     * Gives EntertainmentSearchAction access to the private submit.
     */
    static void triggerSubmit(EntertainmentSearchScreen form)
    {
        form.submit();
    }
}
