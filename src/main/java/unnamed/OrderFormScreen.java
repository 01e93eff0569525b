package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

/**
 * Search form with three pickers (hotel, branch, service), a text field and a search button that
 * opens the booking list.
 */
public final class OrderFormScreen
    extends BackScreen
{

    private Command backCommand;

    private Command okCommand;

    private ScrollableListCanvas screen;

    private ComboBox firstItem;

    private TextButtonItem listItem;

    private RoomPicker dialog;

    private EditableField textField;

    private ComboBox secondItem;

    private ItemPicker sortDialog;

    private ComboBox thirdItem;

    private EntertainmentTypePicker filterDialog;

    private Image icon;

    private String[] labels = AppStrings.entertainmentSearchLabels;

    public OrderFormScreen()
    {
        super();

        try
        {
            Image img = Image
                .createImage("/vsv/mobile/hotel/images/icons/03.png");
            this.icon = img;
        }
        catch (IOException err)
        {
            err.printStackTrace();
        }
        // labels are read by index 0 to 8, so the label array must have at least nine entries.
        ScrollableListCanvas canvas = new ScrollableListCanvas(labels[2], 0xB0DCFB,
            this.icon, MainController.display);
        screen = canvas;
        final String hotelInputText = labels[0];
        ComboBox newHotelItem = new ComboBox(labels[3], new String[]{hotelInputText},
            screen);
        // The picker rows are disabled and act only through okCommand, which handleOtherCommand
        // dispatches according to the selected row.
        newHotelItem.setEnabled(false);
        newHotelItem.setListener(new ReloadActionC(this));
        firstItem = newHotelItem;
        final String branchInputText = labels[0];
        ComboBox newBranchItem = new ComboBox(labels[4], new String[]{branchInputText},
            screen);
        newBranchItem.setEnabled(false);
        newBranchItem.setListener(new ReloadActionB(this));
        secondItem = newBranchItem;
        final String serviceInputText = labels[0];
        ComboBox newServiceItem = new ComboBox(this.labels[5], new String[] {serviceInputText},
            screen);
        newServiceItem.setEnabled(false);
        newServiceItem.setListener(new ReloadAction2(this));
        thirdItem = newServiceItem;
        EditableField newField = new EditableField(labels[6], "", 100, screen);
        textField = newField;
        TextButtonItem newButton = new TextButtonItem(
            labels[7], screen);
        newButton.setListener(new ActionRunnable(this));
        listItem = newButton;
        Command newBackCommand = new Command(labels[8], Command.ITEM, 1);
        backCommand = newBackCommand;
        Command newOkCommand = new Command(AppStrings.selectLabel, Command.ITEM, 1);
        okCommand = newOkCommand;
        firstItem.setCommand(okCommand);
        secondItem.setCommand(okCommand);
        thirdItem.setCommand(okCommand);
        textField.setCommand(okCommand);
        // The search button is given backCommand, and in handleOtherCommand that command runs
        // submit, not navigation back.
        listItem.setCommand(backCommand);

        setDisplay(screen);
        // Opening this screen clears the shared search results and paging state.
        MainController.listSearch = new Vector();
        MainController.selectedResultIndex = 0;
        MainController.selectedResultPage = 0;
        MainController.resultPageCount = 0;
        MainController.display.setCurrent(screen);
    }

    public final void handleOtherCommand(Command command)
    {
        Command cmd = command;
        AbstractWidget currentSelected = screen.getSelectedItem();
        if (cmd == okCommand)
        {

            if (currentSelected == firstItem)
            {
            	// Each OK press on the hotel row creates a new picker, which replaces the previous
            	// hotel choice.
            	dialog = new RoomPicker(
                    new RoomPickCallback(this), screen);
            }
            else if (currentSelected == textField)
            {
                textField.onFire();
            }
            else if (currentSelected == secondItem)
            {
                // a branch can only be picked once a hotel has been chosen
                if (dialog == null || dialog.getSelected() == null)
                {
                	final String errorTitle = AppStrings.errorTitle;
                    final String errorMessage = labels[1];
                    new MessageDialog(1,
                    		errorTitle, errorMessage,
                        screen);
                    return;
                }
                // The branch picker is built from the chosen hotel's id, so it is recreated
                // whenever the branch row is confirmed.
                sortDialog = new ItemPicker(
                    dialog.getSelected().getId(),
                    new ItemPickCallbackB(this),
                    screen);
            }
            else if (currentSelected == thirdItem)
            {
            	filterDialog = new EntertainmentTypePicker(
                    new ItemPickCallback(this), screen);
            }
        }
        else if (cmd == backCommand)
        {
            submit();
        }
    }

    /**
     * Any picker never opened contributes null, so the booking list must accept missing criteria.
     */
    private void submit()
    {
        Province hotel = null;
        NamedItem branch = null;
        Option option = null;
        if (dialog != null)
        {
            hotel = this.dialog.getSelected();
        }
        if (sortDialog != null)
        {
            branch = this.sortDialog.getSelectedItem();
        }
        if (filterDialog != null)
        {
            option = this.filterDialog.getSelected();
        }

        new BookingListScreen(hotel, branch, option, textField.getText());
    	MainController.addViewCode(17);
    }

    static ComboBox getFirstItem(OrderFormScreen form)
    {
        return form.firstItem;
    }

    static ComboBox getSecondItem(OrderFormScreen form)
    {
        return form.secondItem;
    }

    static ComboBox getThirdItem(OrderFormScreen form)
    {
        return form.thirdItem;
    }

    static String[] getLabels(OrderFormScreen form)
    {
        return form.labels;
    }

    static ScrollableListCanvas getScreen(OrderFormScreen form)
    {
        return form.screen;
    }

    static Command getOkCommand(OrderFormScreen form)
    {
        return form.okCommand;
    }

    static ItemPicker getSortDialog(OrderFormScreen form)
    {
        return form.sortDialog;
    }

    static void triggerSubmit(OrderFormScreen form)
    {
        form.submit();
    }
}
