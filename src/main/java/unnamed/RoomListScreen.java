/*
 * Screen listing the rooms of one hotel for the stay chosen in the search. Construction builds an
 * op=28 query from the hotel id and SearchResultScreen's from and to dates, then starts image
 * loading with a RoomListRequestHandler. RoomListResultHandler later feeds the reply through
 * parseRooms and then buildUi. Hotel id, name, SMS number and the parsed rows and codes are
 * static, so they outlive the instance until clearState resets them. Choosing a row opens
 * RoomDetailScreen for that row's code.
 */
package unnamed;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

public final class RoomListScreen extends BackScreen {
    private ScrollableListCanvas form;
    private ItemList list;
    private Command selectCommand;
    private String title;
    private String query;
    private static String[] imageNames;
    /**
     * Set only by the three-argument constructor; the no-argument constructor reuses the last
     * value, and clearState leaves it alone.
     */
    static int hotelId;
    static String hotelName;
    static String smsNumber;
    private String[] labels;
    /**
     * One row per room record: column 0 holds field 2, column 1 is empty, and column 2 holds field
     * 1.
     */
    static String[][] rows;
    private static String[] codes;

    public RoomListScreen() {
        this.labels = AppStrings.roomListTitles;
        initQuery();
    }

    RoomListScreen(int hotelId, String hotelName, String smsNumber) {
        this.labels = AppStrings.roomListTitles;
        RoomListScreen.hotelId = hotelId;
        RoomListScreen.hotelName = hotelName;
        RoomListScreen.smsNumber = smsNumber;
        initQuery();
    }

    public final void handleOtherCommand(Command command) {
        if (command == this.selectCommand) {
            int selectedRow = list.getSelectedRow();
            // selectedRow indexes codes directly, because parseRooms fills codes and rows in
            // the same order.
            new RoomDetailScreen(Integer.parseInt(codes[selectedRow]));
            MainController.addViewCode(3);
        }
    }

    public final void buildUi() {
        form = new ScrollableListCanvas(labels[0], MainController.BACKGROUND, MainController.display);
        new AlignedTextList(new String[]{"T\u00ean ph\u00f2ng", "Ph\u00f2ng tr\u1ed1ng"}, new int[]{0, 1}, form);
        list = new ItemList(new String[0][], form);
        selectCommand = new Command(AppStrings.viewLabel, Command.OK, 1);
        list.setCommand(selectCommand);
        list.setListener(new RoomListAction(this));
        setDisplay(form);
        // With no rows, a MessageDialog reports that nothing was found and the static state is
        // cleared; the form is never made current.
        if (rows.length == 0) {
            String title = AppStrings.messageTitle;
            String message = AppStrings.notFoundMessage;
            new MessageDialog(2, title, message, null);
            clearState();
            return;
        }
        list.setRows(rows);
        form.setSelectedIndex(1);
        MainController.display.setCurrent(form);
    }

    private void initQuery() {
        title = "";
        query = "";
        imageNames = new String[]{"RFH_L", "RFH_R"};
        String fromText = "";
        String toText = "";
        if (SearchResultScreen.fromDate != null) {
            fromText = StringUtils.formatDateTime(SearchResultScreen.fromDate);
        }
        if (SearchResultScreen.toDate != null) {
            toText = StringUtils.formatDateTime(SearchResultScreen.toDate);
        }
        // For hotel 101 with no dates chosen, the query is "op=28&id=101&df=&dt=".
        query = new StringBuffer().append("op=28&id=").append(hotelId).append("&df=").append(fromText).append("&dt=")
                .append(toText).toString();
        // The UI is built later. Image loading is started here and handed to RoomListRequestHandler
        // with this screen.
        ImageCache.getInstance().loadImages(imageNames, new RoomListRequestHandler(this));
    }

    /**
     * Stops the list's scroll thread, drops the room picks kept by RoomDetailScreen and clears the
     * static hotel data.
     */
    public final void onBack() {
        list.stopScrollThread();
        RoomDetailScreen.selectedItems.removeAllElements();
        clearState();
    }

    /**
     * Resets codes, rows, name and SMS number to null; hotelId, title and query keep their values.
     */
    public static void clearState() {
        codes = null;
        rows = null;
        hotelName = null;
        smsNumber = null;
    }

    static Command getSelectCommand(RoomListScreen screen) {
        return screen.selectCommand;
    }

    static String getTitle(RoomListScreen screen) {
        return screen.title;
    }

    static String getQuery(RoomListScreen screen) {
        return screen.query;
    }

    /**
     * Records are split on "$$" and fields on "::", and each record needs at least three fields.
     * For example, "7::5::Single" gives code "7" and row {"Single", "", "5"}.
     */
    static void parseRooms(RoomListScreen screen, String s) {
        String[] records;
        int length;
        screen.rows = new String[length = (records = StringUtils.split(s.trim(), "$$")).length][3];
        screen.codes = new String[length];
        for (int i = 0; i < records.length; i++) {
            String[] fields = StringUtils.split(records[i], "::");
            screen.codes[i] = fields[0].trim();
            screen.rows[i][0] = fields[2].trim();
            screen.rows[i][1] = "";
            screen.rows[i][2] = fields[1].trim();
        }
    }
}
