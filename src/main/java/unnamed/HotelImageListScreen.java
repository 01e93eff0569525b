/*
 * Each page load first waits on ImageCache for the FH_L and FH_R keys, then hands off to
 * PageRequestCallback. requestQuery and title stay on the screen and are read back through the
 * static accessors. A reply goes through parseItems, and buildForm shows its rows and a page
 * chooser. reloadPage loads another page, and the view command opens the selected row through
 * ImageOpenCallback.
 */
package unnamed;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

/**
 * Paged list of a hotel's images; each page is fetched with op=31.
 */
public final class HotelImageListScreen extends BackScreen {

    private String title;
    private ScrollableListCanvas form;
    private ItemList list;
    private PageChoice pageChooser;
    private Command viewCommand;
    private Command pageCommand;
    /**
     * -1 means no page is loaded yet, so the constructor's loadPage(0) is not skipped by the
     * same-page check.
     */
    private int currentPage = -1;
    private String hotelId;
    private String[] labels = AppStrings.imageListTexts;
    private String[] names;
    /**
     * Static, so every instance shares these keys, and the view command uses whatever the latest
     * loadPage set.
     */
    private static String[] loadKeys;
    /**
     * Each row has three columns; parseItems leaves the first two empty and puts the text in the
     * third.
     */
    private String[][] items;
    private String requestQuery;
    /**
     * Read from the first reply record; buildForm makes one chooser entry for each page.
     */
    private int pageCount;

    HotelImageListScreen(String hotelId) {
        this.hotelId = hotelId;
        loadPage(0);
    }

    @Override
    public final void handleOtherCommand(Command command) {
        if (command == pageCommand) {
            pageChooser.openPopup();
        } else if (command == viewCommand) {
            // The selected row is captured when the command fires, and the scroll thread is
            // stopped after the image load is requested.
            ImageCache.getInstance().loadImages(HotelImageListScreen.loadKeys,
                    new ImageOpenCallback(this, list.getSelectedRow()));
            list.stopScrollThread();
        }
    }

    public final void buildForm() {
        form = new ScrollableListCanvas(labels[1], MainController.BACKGROUND, MainController.display);

        list = new ItemList(new String[0][0], form);
        viewCommand = new Command(labels[0], Command.OK, 1);
        list.setCommand(viewCommand);
        list.setListener(new ImageItemListener(this));

        pageChooser = new PageChoice(AppStrings.pageLabel, new String[0], form);
        pageCommand = new Command(AppStrings.selectLabel, Command.OK, 1);
        pageChooser.setCommand(pageCommand);
        pageChooser.setListener(new PageSelectListener(this));

        setDisplay(form);

        // An empty page shows a not-found dialog and does not make the form current, even though
        // setDisplay has already run.
        if (items.length == 0) {
            new MessageDialog(2, AppStrings.messageTitle,
                    AppStrings.notFoundMessage,
                    null);
        } else {
            // Entries read "n / total"; for example, pageCount 3 gives "1 / 3", "2 / 3" and "3 /
            // 3".
            String pages[] = new String[pageCount];
            for (int i = 0; i < pageCount; i++) {
                pages[i] = (i + 1) + " / " + pageCount;
            }
            pageChooser.setItems(pages);
            // The current page is preselected only when it lies inside the page count.
            if (pageCount > 0 && currentPage < pageCount) {
                pageChooser.setSelectedIndex(currentPage);
            }
            list.setRows(items);
            MainController.display.setCurrent(form);
        }
    }

    private void loadPage(int pageNum) {
        // Asking for the page already loaded does nothing, so selecting it again sends no request.
        if (currentPage != pageNum) {
            currentPage = pageNum;
            title = labels[5];
            requestQuery = "";

            loadKeys = new String[]{"FH_L", "FH_R"};
            // Pages are 0-based. For example, hotel "12" and page 2 give "op=31&id=12&i=2".
            requestQuery = "op=31&id=" + hotelId + "&i=" + pageNum;
            ImageCache.getInstance().loadImages(HotelImageListScreen.loadKeys, new PageRequestCallback(this));
        }
    }

    @Override
    public final void onBack() {
        // Leaving the screen stops the list's scroll thread, as the view command also does.
        list.stopScrollThread();
    }

    static String updateRequestQuery(HotelImageListScreen screen, String query) {
        screen.requestQuery = query;
        return query;
    }

    static String[] getNames(HotelImageListScreen screen) {
        return screen.names;
    }

    static String setTitle(HotelImageListScreen screen, String v) {
        screen.title = v;
        return v;
    }

    static String[] getLabels(HotelImageListScreen screen) {
        return screen.labels;
    }

    static String getTitle(HotelImageListScreen screen) {
        return screen.title;
    }

    static String getRequestQuery(HotelImageListScreen screen) {
        return screen.requestQuery;
    }

    static ScrollableListCanvas getForm(HotelImageListScreen screen) {
        return screen.form;
    }

    static String[][] getItems(HotelImageListScreen screen) {
        return screen.items;
    }

    static Command getViewCommand(HotelImageListScreen screen) {
        return screen.viewCommand;
    }

    static PageChoice getPageChooser(HotelImageListScreen screen) {
        return screen.pageChooser;
    }

    static void reloadPage(HotelImageListScreen screen, int page) {
        screen.loadPage(page);
    }

    /**
     * Example: "3$$a::x$$b::y" gives pageCount 3, names {a, b} and rows {"", "", x} and {"", "",
     * y}. Each record after the first must split into at least two parts.
     */
    static void parseItems(HotelImageListScreen screen, String s) {
        String[] records = StringUtils.split(s.trim(), "$$");
        int length = 0;
        // the first entry holds the page count, the rest are "name::text" pairs
        if (records.length > 0) {
            screen.pageCount = StringUtils.parseIntSafe(records[0]);
            length = records.length - 1;
        }
        screen.items = new String[length][3];
        screen.names = new String[length];

        for (int i = 1; i < records.length; i++) {
            String[] fields = StringUtils.split(records[i], "::");
            screen.names[i - 1] = fields[0].trim();
            screen.items[i - 1][0] = "";
            screen.items[i - 1][1] = "";
            screen.items[i - 1][2] = fields[1].trim();

        }
    }
}
