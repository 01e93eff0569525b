package unnamed;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

/**
 * Paged detail list for the current order (OrderScreen.viewCode).
 */
public final class DetailListScreen extends BackScreen {
    private ScrollableListCanvas screen;
    private ItemList listView;
    private PageChoice pageSelector;
    private Command backCommand;
    private int selectedIndex = -1;
    private String detailText;
    private String query;
    private String key;
    private String[] labels = AppStrings.menuOfTexts;
    private String[][] rows;
    private static String[] cachedRows;
    private int pageCount;

    DetailListScreen(String key) {
        this.key = key;
        requestPage(0);
    }

    public final void handleOtherCommand(Command command) {
        if (command == backCommand) {
            pageSelector.openPopup();
        }
    }

    public void buildView() {
        screen = new ScrollableListCanvas(labels[0] + key, 11590907, MainController.display);


        listView = new ItemList(new String[][] {}, screen);

        pageSelector = new PageChoice(AppStrings.pageLabel, new String[] {}, screen);
        backCommand = new Command(AppStrings.selectLabel, Command.OK, 1);
        pageSelector.setCommand(backCommand);
        pageSelector.setListener(new RefreshAction2(this));

        setDisplay(screen);

        // rows is set by parseRows; buildView is expected to run only after a response has been
        // parsed.
        if(rows.length == 0) {
            new MessageDialog(2, AppStrings.messageTitle, AppStrings.notFoundMessage, null);
            return;
        }
        String[] splits = new String[pageCount];
        for (int i = 0; i < this.pageCount; i++) {
            splits[i] = (i + 1) + " / " + pageCount;
        }
        pageSelector.setItems(splits);
        if (this.pageCount > 0 && selectedIndex < this.pageCount) {
            pageSelector.setSelectedIndex(selectedIndex);
        }
        listView.setRows(rows);
        screen.selectItem(listView);
        MainController.display.setCurrent(screen);
    }

    private void requestPage(int selectedIndex) {
        if (this.selectedIndex == selectedIndex) {
            return;
        }
        this.selectedIndex = selectedIndex;

        detailText = "";
        query = "";
        // These are image keys for the load step, although the field is named cachedRows.
        cachedRows = new String[] { "FG_L", "FG_R" };

        query = "op=18" + "&" + "id=" + OrderScreen.viewCode + "&i=" + selectedIndex;

        ImageCache.getInstance().loadImages(cachedRows, new RequestCallback(this));
    }

    public void onBack() {
        listView.stopScrollThread();
    }

    static PageChoice getPageSelector(DetailListScreen listScreen) {
        return listScreen.pageSelector;
    }

    static void setRequestPage(DetailListScreen listScreen, int page) {
        listScreen.requestPage(page);
    }

    static String getDetailText(DetailListScreen listScreen) {
        return listScreen.detailText;
    }

    static String getQuery(DetailListScreen listScreen) {
        return listScreen.query;
    }

    /**
     * The first "$$" field is the page count; each later record needs at least three "::" tokens,
     * with token 2 shown first and token 1 last.
     */
    static void parseRows(DetailListScreen listScreen, String response) {
        response = response.trim();

        String[] items = StringUtils.split(response, "$$");

        int size = 0;
        if (items.length > 0) {            
            listScreen.pageCount = StringUtils.parseIntSafe(items[0]);
            size = items.length - 1;
        }
        listScreen.rows = new String[size][3];
        for (int i = 1; i < items.length; i++) {
            String[] tokens = StringUtils.split(items[i], "::");
            listScreen.rows[i - 1][0] = tokens[2].trim();
            listScreen.rows[i - 1][1] = "";
            listScreen.rows[i - 1][2] = tokens[1].trim();
        }
    }
}
