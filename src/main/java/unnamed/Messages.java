package unnamed;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

/**
 * Room list for one hotel. Hotel id, names, rows and codes are static, so they are shared with
 * other screens until clearState.
 */
public final class Messages extends BackScreen {
    private ScrollableListCanvas form;
    private ItemList list;
    private Command selectCommand;
    private String title;
    private String query;
    private static String[] imageNames;
    static int hotelId;
    static String branchName;
    static String hotelName;
    private String[] labels;
    static String[][] rows;
    private static String[] codes;

    public Messages() {
        this.labels = AppStrings.roomListTitles;
        initQuery();
    }

    Messages(int hotelId, String branchName, String hotelName) {
        this.labels = AppStrings.roomListTitles;
        Messages.hotelId = hotelId;
        Messages.branchName = branchName;
        Messages.hotelName = hotelName;
        initQuery();
    }

    public final void handleOtherCommand(Command command) {
        if (command == this.selectCommand) {
            int selectedRow = list.getSelectedRow();
            // selectedRow indexes codes directly, because parseMessages fills codes and rows in
            // the same order.
            new BookingForm2(Integer.parseInt(codes[selectedRow]));
            MainController.addViewCode(3);
        }
    }

    public final void buildUi() {
        Messages cs1 = this;
        cs1.form = new ScrollableListCanvas(cs1.labels[0], 11590907, MainController.display);
        new AlignedTextList(new String[]{"T\u00ean ph\u00f2ng", "Ph\u00f2ng tr\u1ed1ng"}, new int[]{0, 1}, cs1.form);
        cs1.list = new ItemList(new String[0][], cs1.form);
        cs1.selectCommand = new Command(AppStrings.viewLabel, 4, 1);
        cs1.list.setCommand(cs1.selectCommand);
        cs1.list.setListener(new ReloadAction(cs1));
        cs1.setDisplay(cs1.form);
        // An empty result shows the not-found dialog and clears the shared state instead of
        // showing the list.
        if (cs1.rows.length == 0) {
            String title = AppStrings.messageTitle;
            String message = AppStrings.notFoundMessage;
            new MessageDialog(2, title, message, null);
            clearState();
            return;
        }
        cs1.list.setRows(cs1.rows);
        cs1.form.setSelectedIndex(1);
        MainController.display.setCurrent(cs1.form);
    }

    private void initQuery() {
        Messages cs1 = this;
        cs1.title = "";
        cs1.query = "";
        cs1.imageNames = new String[]{"RFH_L", "RFH_R"};
        String s = "";
        String s1 = "";
        if (BookingListScreen.fromDate != null) {
            s = StringUtils.formatDateTime(BookingListScreen.fromDate);
        }
        if (BookingListScreen.toDate != null) {
            s1 = StringUtils.formatDateTime(BookingListScreen.toDate);
        }
        // With no dates chosen and hotel 12, this gives "op=28&id=12&df=&dt=".
        cs1.query = new StringBuffer().append("op=28&id=").append(cs1.hotelId).append("&df=").append(s).append("&dt=")
                .append(s1).toString();
        // The UI is built later. Image loading is started here and handed to SyncStarter with this
        // screen.
        ImageCache.getInstance().loadImages(cs1.imageNames, new SyncStarter(cs1));
    }

    public final void onBack() {
        list.stopScrollThread();
        BookingForm2.selectedItems.removeAllElements();
        clearState();
    }

    /**
     * hotelId is not reset here, so it keeps its last value.
     */
    public static void clearState() {
        codes = null;
        rows = null;
        branchName = null;
        hotelName = null;
    }

    static Command getSelectCommand(Messages cs1) {
        return cs1.selectCommand;
    }

    static String getTitle(Messages cs1) {
        return cs1.title;
    }

    static String getQuery(Messages cs1) {
        return cs1.query;
    }

    static void parseMessages(Messages cs1, String s) {
        String s1 = s;
        String[] ss;
        int length;
        // Records are split on "$$" and fields on "::". For example, "7::3::Room A" gives code "7"
        // and row {"Room A", "", "3"}. Every record needs at least three fields.
        cs1.rows = new String[length = (ss = StringUtils.split(s.trim(), "$$")).length][3];
        cs1.codes = new String[length];
        for (int i = 0; i < ss.length; i++) {
            String[] ss1 = StringUtils.split(ss[i], "::");
            cs1.codes[i] = ss1[0].trim();
            cs1.rows[i][0] = ss1[2].trim();
            cs1.rows[i][1] = "";
            cs1.rows[i][2] = ss1[1].trim();
        }
    }
}
