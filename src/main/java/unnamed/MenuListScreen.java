/*
 * Fetches and shows one page of a restaurant's menu at a time. The constructor requests page 0,
 * which records an op=18 query and hands image loading to MenuListRequestHandler. The static
 * helpers let other classes read that query, parse the reply into rows and request another page.
 * buildView then draws the rows and a page picker, or shows a not-found dialog when there are no
 * rows.
 */
package unnamed;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

/**
 * Paged menu of the current restaurant (PlaceDetailScreen.placeId).
 */
public final class MenuListScreen extends BackScreen {
    private ScrollableListCanvas screen;
    private ItemList listView;
    private PageChoice pageSelector;
    private Command pageCommand;
    /**
     * -1 means no page has been requested yet, so the first requestPage(0) is not skipped.
     */
    private int selectedIndex = -1;
    private String title;
    private String query;
    private String placeName;
    private String[] labels = AppStrings.menuOfTexts;
    private String[][] rows;
    private static String[] imageKeys;
    private int pageCount;

    MenuListScreen(String placeName) {
        this.placeName = placeName;
        requestPage(0);
    }

    public final void handleOtherCommand(Command command) {
        if (command == pageCommand) {
            pageSelector.openPopup();
        }
    }

    public void buildView() {
        screen = new ScrollableListCanvas(labels[0] + placeName, MainController.BACKGROUND, MainController.display);


        listView = new ItemList(new String[][] {}, screen);

        pageSelector = new PageChoice(AppStrings.pageLabel, new String[] {}, screen);
        pageCommand = new Command(AppStrings.selectLabel, Command.OK, 1);
        pageSelector.setCommand(pageCommand);
        pageSelector.setListener(new MenuListPageAction(this));

        setDisplay(screen);

        // An empty page stops here with a dialog, leaving the screen set but not made current.
        if(rows.length == 0) {
            new MessageDialog(2, AppStrings.messageTitle, AppStrings.notFoundMessage, null);
            return;
        }
        // Labels read like "2 / 5" for the second of five pages.
        String[] pageLabels = new String[pageCount];
        for (int i = 0; i < this.pageCount; i++) {
            pageLabels[i] = (i + 1) + " / " + pageCount;
        }
        pageSelector.setItems(pageLabels);
        if (this.pageCount > 0 && selectedIndex < this.pageCount) {
            pageSelector.setSelectedIndex(selectedIndex);
        }
        listView.setRows(rows);
        screen.selectItem(listView);
        MainController.display.setCurrent(screen);
    }

    /**
     * Asking for the page already recorded does nothing; otherwise the index is stored before the
     * query uses it, and buildView later selects it in the picker.
     */
    private void requestPage(int selectedIndex) {
        if (this.selectedIndex == selectedIndex) {
            return;
        }
        this.selectedIndex = selectedIndex;

        title = "";
        query = "";
        imageKeys = new String[] { "FG_L", "FG_R" };

        query = "op=18" + "&" + "id=" + PlaceDetailScreen.placeId + "&i=" + selectedIndex;

        ImageCache.getInstance().loadImages(imageKeys, new MenuListRequestHandler(this));
    }

    public void onBack() {
        listView.stopScrollThread();
    }

    static PageChoice getPageSelector(MenuListScreen listScreen) {
        return listScreen.pageSelector;
    }

    static void setRequestPage(MenuListScreen listScreen, int page) {
        listScreen.requestPage(page);
    }

    static String getTitle(MenuListScreen listScreen) {
        return listScreen.title;
    }

    static String getQuery(MenuListScreen listScreen) {
        return listScreen.query;
    }

    /**
     * The reply is "$$"-separated: the page count, then one "::" record per row with at least
     * three tokens. For "3$$a::b::c" pageCount becomes 3 and the single row is {"c", "", "b"}.
     */
    static void parseRows(MenuListScreen listScreen, String response) {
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
