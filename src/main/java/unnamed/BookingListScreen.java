package unnamed;

import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

/**
 * Paged result list for hotel/booking searches. Search filters are static so they outlive the
 * screen and are reused when a later page is requested; the loaded rows live in
 * MainController.listSearch.
 */
public final class BookingListScreen extends BackScreen {
    private ScrollableListCanvas screen;
    private ItemList listView;
    private PageChoice pageSelector;
    private Command viewCommand;
    private Command pageCommand;
    private Command helpCommand;
    private int selectedIndex = -1;
    private String title;
    private String query;
    private String[] requestKeys;
    private static String email;
    static Date fromDate, toDate;
    static Province hotel;
    static NamedItem branch;
    private static NamedItem category;
    private static Option rating;       
    private static PriceRange priceRange;    
    private static String keyword;
    static int viewType;                
    private String[] labels = AppStrings.hotelListTexts;

    /**
     * Rebuilds from already-loaded results without a new request, restoring the page index kept in
     * MainController.
     */
    public BookingListScreen() {
        // Start from the last selected page
        selectedIndex = MainController.selectedResultPage;
        buildView();
    }

    /**
     * Each filtering constructor stores its filters and then requests page 0; selectedIndex starts
     * at -1, so this first request is never skipped.
     */
    BookingListScreen(Province hotel, NamedItem branch, NamedItem category, PriceRange priceRange, int viewType) {
        BookingListScreen.hotel = hotel;
        BookingListScreen.category = category;
        BookingListScreen.branch = branch;
        BookingListScreen.priceRange = priceRange;
        BookingListScreen.viewType = viewType;
        requestPage(0);
    }
    BookingListScreen(Province hotel, NamedItem branch, NamedItem category,
                    PriceRange priceRange, String email, Date fromDate, Date toDate, int viewType) {
        BookingListScreen.hotel = hotel;
        BookingListScreen.category = category;
        BookingListScreen.branch = branch;
        BookingListScreen.priceRange = priceRange;
        BookingListScreen.email = email;
        BookingListScreen.fromDate = fromDate;
        BookingListScreen.toDate = toDate;
        BookingListScreen.viewType = viewType;
        requestPage(0);
    }
    BookingListScreen(Province hotel, NamedItem branch, String keyword, int viewType) {
        BookingListScreen.hotel = hotel;
        BookingListScreen.branch = branch;
        BookingListScreen.keyword = keyword;
        BookingListScreen.viewType = viewType;
        requestPage(0);
    }
    BookingListScreen(Province hotel, NamedItem branch, Option rating, String keyword) {
        BookingListScreen.hotel = hotel;
        BookingListScreen.branch = branch;
        BookingListScreen.rating = rating;
        BookingListScreen.keyword = keyword;
        // Rating searches always use view type 17, which picks the RFG keys and the op=19 query.
        BookingListScreen.viewType = 17;
        requestPage(0);
    }
public final void handleOtherCommand(Command command) {
        AbstractWidget selectedWidget = screen.getSelectedItem();

        if (command == viewCommand) {
            if (selectedWidget == listView) {
                int selectedIndex = listView.getSelectedRow();

                // The list index maps straight into listSearch because buildView fills the rows in
                // the same order.
                Record data = (Record) MainController.listSearch.elementAt(selectedIndex);

                // Types 21 and 15 open a post detail; every other type opens an order screen.
                if(viewType == 21) {
                    new PostDetailForm(data.getId());
                }
                else if(viewType == 15) {
                    new PostDetailForm(data.getId());
                }
                else {
                    new OrderScreen(data.getId());
                }
                MainController.addViewCode(4);
                MainController.selectedResultIndex = selectedIndex;
                listView.stopScrollThread();
            }
        } else if (command == null) {
            MainController.home();
        } else if (command == helpCommand) {
            screen.setOverlay(new PopupMenu(new String[] { labels[0], labels[1] }, new NewsOptionHandler(this)));
        } else if (command == pageCommand) {
            pageSelector.openPopup();
        }
    }

    public void buildView() {
        // The screen shows a "not found" dialog and stops early when the result list is empty, so
        // the page selector then has no items.
        screen = new ScrollableListCanvas(labels[2], 11590907, MainController.display);

        String title = labels[3];
        if (hotel != null) {
            if(branch != null) {
                title = branch.getLabel() + "-" + hotel.getName();
            }
            else {
                title = hotel.getName();
            }
        }
        new TextItem(labels[4] + title, 1, MainController.FONT, screen);

        listView = new ItemList(new String[][] {}, screen);
        if(viewType == 15) {
            helpCommand = new Command(AppStrings.selectLabel, Command.OK, 1);
            listView.setCommand(helpCommand);
            listView.setListener(new SecondaryReloadHandler(this));
        }
        else {
            viewCommand = new Command(AppStrings.viewLabel, Command.OK, 1);
            listView.setCommand(viewCommand);
            listView.setListener(new ReloadHandler(this));
        }
        

        pageSelector = new PageChoice(AppStrings.pageLabel, new String[] {}, screen);
        pageCommand = new Command(AppStrings.selectLabel, Command.OK, 1);
        pageSelector.setCommand(pageCommand);
        pageSelector.setListener(new SplitJobResetHandler(this));

        setDisplay(screen);

        if(MainController.listSearch.size() == 0) {
            new MessageDialog(2, AppStrings.messageTitle, AppStrings.notFoundMessage, null);
            return;
        }
        // Each row holds three columns: location text, a second line (street only for types 21 and
        // 15, otherwise empty) and the name.
        String[][] data = new String[MainController.listSearch.size()][3];
        if(viewType != 21 && viewType != 15) {
            for (int i = 0; i < MainController.listSearch.size(); i++) {
                Record ele = (Record) MainController.listSearch.elementAt(i);
                // An empty zip code shows the city alone; otherwise it is "zip,city", e.g.
                // "700000,Hanoi".
                if(ele.getZipCode().equals("")) {
                    data[i][0] = ele.getCity();
                }
                else {
                    data[i][0] =  ele.getZipCode() + "," + ele.getCity();
                }
                // With a hotel chosen the location column shrinks to the zip code, and with a
                // branch also chosen it is left blank.
                if(hotel != null) {
                    if(branch != null) {
                        data[i][0] = "";
                    }
                    else {
                        data[i][0] = ele.getZipCode();
                    }
                }
                data[i][1] ="";
                data[i][2] = ele.getName();
            }
        }
        else {
            for (int i = 0; i < MainController.listSearch.size(); i++) {
                Record ele = (Record) MainController.listSearch.elementAt(i);
                if(ele.getZipCode().equals("")) {
                    data[i][0] = ele.getCity();
                }
                else {
                    data[i][0] =  ele.getZipCode() + "," + ele.getCity();
                }
                if(hotel != null) {
                    if(branch != null) {
                        data[i][0] = "";
                    }
                    else {
                        data[i][0] = ele.getZipCode();
                    }
                }
                data[i][1] = ele.getStreet();
                data[i][2] = ele.getName();

            }
        }
        // Page labels read "1 / 3", "2 / 3", "3 / 3" for three pages.
        String[] splits = new String[MainController.resultPageCount];
        for (int i = 0; i < MainController.resultPageCount; i++) {
            splits[i] = (i + 1) + " / " + MainController.resultPageCount;
        }
        pageSelector.setItems(splits);
        // The saved page is selected only when it lies inside the current page count, which keeps
        // a stale index from pointing past the end.
        if (MainController.resultPageCount > 0 && MainController.selectedResultPage < MainController.resultPageCount) {
            pageSelector.setSelectedIndex(MainController.selectedResultPage);
        }
        listView.setRows(data);

        screen.selectItem(listView);
        MainController.display.setCurrent(screen);
    }

    /**
     * Stores the query for the given page and starts the load; asking again for the current page
     * does nothing.
     */
    private void requestPage(int selectedIndex) {
        if (this.selectedIndex == selectedIndex) {
            return;
        }
        this.selectedIndex = selectedIndex;

        title = "";
        query = "";
        // The default key pair is replaced for view types 16, 20 and 17.
        requestKeys = new String[] { "RFH_L", "RFH_R" };
        if(viewType == 16) {
            requestKeys = new String[] { "RFR_L", "RFR_R"};
        }
        else if(viewType == 20) {
            requestKeys = new String[] { "RFT_L", "RFT_R"};
        }
        else if(viewType == 17) {
            requestKeys = new String[] {"RFG_L", "RFG_R" };
        }
        title = labels[5];
        // Unset filters are sent as 0, or as "0" for the price bounds.
        int pId = 0, bId = 0, htId = 0;
        if(hotel != null) {
            pId = hotel.getId();
        }
        if(branch != null) {
            bId = branch.getId();
        }
        if(category != null) {
            htId = category.getId();
        }
        String fs = "0", ts = "0";
        if(priceRange != null) {
            fs = priceRange.getLow();
            ts = priceRange.getHigh();
        }
        if(viewType == 21) {
            query = "op=1" + "&" + "p=" + pId + "&" + "d="
                    + bId + "&" + "ht=" + htId + "&" + "rf=" + fs + "&" + "rt="
                    + ts + "&" + "i=" + selectedIndex;
        }
        else if(viewType == 15) {
            // Missing dates are sent as empty df/dt values.
            String fromDateStr = "", toDateStr = "";
            if (fromDate != null) {
                    fromDateStr = StringUtils.formatDateTime(fromDate);
            }
            if (toDate != null) {
                toDateStr = StringUtils.formatDateTime(toDate);
            }
            query = "op=3" + "&" + "p=" + pId + "&" + "d="
                        + bId + "&" + "ht=" + htId + "&" + "rf=" + fs + "&" + "rt="
                        + ts + "&" + "df=" + fromDateStr + "&" + "dt="
                        + toDateStr + "&" + "em=" + email + "&" + "i=" + selectedIndex;

        }
        else if(viewType == 16) {
            query = "op=16" + "&" + "p=" + pId + "&" + "d="
                    + bId + "&" + "k=" + StringUtils.encodeValue(keyword) + "&" + "i="
                    + selectedIndex;
        }
        else if(viewType == 17) {
            int rate;
            if(rating != null) {
                rate = rating.getId();
            }
            else {
                rate = 0;
            }
            query = "op=19" + "&" + "p=" + pId + "&" + "d="
                        + bId + "&" + "r=" + rate + "&" + "k=" + StringUtils.encodeValue(keyword) + "&" + "i=" + selectedIndex;
        }
        else if(viewType == 20) {
            query = "op=22" + "&" + "p=" + pId + "&" + "d="
                    + bId + "&" + "k=" + StringUtils.encodeValue(keyword) + "&" + "i="
                    + selectedIndex;
        }
        // The request itself starts from DownloadStarter once the images for requestKeys are
        // loaded, reading title and query through the accessors below.
        ImageCache.getInstance().loadImages(requestKeys, new DownloadStarter(this));
    }

    /**
     * Leaving the screen resets the shared paging state, so the next search starts at page 1.
     */
    public void onBack() {
        listView.stopScrollThread();
        MainController.selectedResultIndex = 0;
        MainController.selectedResultPage = 0;
        MainController.resultPageCount = 0;
    }

    static ItemList getListView(BookingListScreen listScreen) {
        return listScreen.listView;
    }

    static Command getHelpCommand(BookingListScreen listScreen) {
        return listScreen.helpCommand;
    }

    static Command getViewCommand(BookingListScreen listScreen) {
        return listScreen.viewCommand;
    }

    static PageChoice getPageSelector(BookingListScreen listScreen) {
        return listScreen.pageSelector;
    }

    static void setRequestPage(BookingListScreen listScreen, int page) {
        listScreen.requestPage(page);
    }

    static String getTitle(BookingListScreen listScreen) {
        return listScreen.title;
    }

    static String getQuery(BookingListScreen listScreen) {
        return listScreen.query;
    }

    /**
     * The response is "$$"-separated: the first field is the page count, and each later field is
     * one "::"-separated record.
     */
    static void parseResults(BookingListScreen listScreen, String response) {
        response = response.trim();

        String[] items = StringUtils.split(response, "$$");

        // The previous results are always thrown away, even when the response is empty.
        MainController.listSearch = new Vector();
        if (items.length > 0) {
            MainController.resultPageCount = StringUtils.parseIntSafe(items[0]);
        }
        if(21 != viewType && 15 != viewType) {
            // Records start after the page count and carry at least four "::" tokens.
            for (int i = 1; i < items.length; i++) {
                String[] tokens = StringUtils.split(items[i], "::");

                Record data = new Record();
                data.setId(StringUtils.parseIntSafe(tokens[0].trim()));
                data.setName(tokens[1].trim());
                data.setCity(tokens[2].trim());
                data.setZipCode(tokens[3].trim());
                MainController.listSearch.addElement(data);
            }
        }
        else {
            // Types 21 and 15 carry five tokens per record, and type 15 adds a sixth for the note.
            for (int i = 1; i < items.length; i++) {
                String[] tokens = StringUtils.split(items[i], "::");
                Record data = new Record(StringUtils.parseIntSafe(tokens[0].trim()),
                                tokens[1].trim(), tokens[2].trim(), tokens[3].trim(),
                                tokens[4].trim());
                if(viewType == 15) {
                    data.setNote(tokens[5].trim());
                }
                MainController.listSearch.addElement(data);
            }
        }
    }


}
