/*
 * Runs paged searches for hotels, free rooms, places and entertainment, and lists the results.
 * Each search constructor stores its filters in static fields and requests page 0; requestPage
 * picks image keys and an op query by viewType and hands the keys to ImageCache with a
 * DownloadStarter. parseResults fills MainController.listSearch and the page count from a reply,
 * and buildView turns those into rows, a page picker and a list command. The no-argument
 * constructor rebuilds the list from rows already held, and onBack clears the shared paging state.
 */
package unnamed;

import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

/**
 * Paged result list for every search. Search filters are static so they outlive the
 * screen and are reused when a later page is requested; the loaded rows live in
 * MainController.listSearch.
 */
public final class SearchResultScreen extends BackScreen {
    private ScrollableListCanvas screen;
    private ItemList listView;
    private PageChoice pageSelector;
    private Command viewCommand;
    private Command pageCommand;
    private Command selectCommand;
    /**
     * -1 means nothing has been requested yet, so the first requestPage(0) always goes through.
     */
    private int selectedIndex = -1;
    private String title;
    private String query;
    private String[] requestKeys;
    /**
     * Filters are only overwritten by the constructors that take them, so one left out keeps the
     * value from an earlier search.
     */
    private static String roomCount;
    static Date fromDate, toDate;
    static Province province;
    static NamedItem district;
    private static NamedItem hotelType;
    private static Option entertainmentType;       
    private static PriceRange priceRange;    
    private static String keyword;
    /**
     * Chooses query, image keys, columns and list command: 21 and 15 open hotel details, with 15
     * also sending dates and room count, while 16, 17 and 20 are keyword searches.
     */
    static int viewType;                
    private String[] labels = AppStrings.hotelListTexts;

    public SearchResultScreen() {
        // Start from the last selected page
        selectedIndex = MainController.selectedResultPage;
        // Builds straight from the rows in listSearch without a new request; because selectedIndex
        // equals the stored page, asking for that page again is skipped.
        buildView();
    }

    SearchResultScreen(Province province, NamedItem district, NamedItem hotelType, PriceRange priceRange, int viewType) {
        SearchResultScreen.province = province;
        SearchResultScreen.hotelType = hotelType;
        SearchResultScreen.district = district;
        SearchResultScreen.priceRange = priceRange;
        SearchResultScreen.viewType = viewType;
        requestPage(0);
    }
    SearchResultScreen(Province province, NamedItem district, NamedItem hotelType,
                    PriceRange priceRange, String roomCount, Date fromDate, Date toDate, int viewType) {
        SearchResultScreen.province = province;
        SearchResultScreen.hotelType = hotelType;
        SearchResultScreen.district = district;
        SearchResultScreen.priceRange = priceRange;
        SearchResultScreen.roomCount = roomCount;
        SearchResultScreen.fromDate = fromDate;
        SearchResultScreen.toDate = toDate;
        SearchResultScreen.viewType = viewType;
        requestPage(0);
    }
    SearchResultScreen(Province province, NamedItem district, String keyword, int viewType) {
        SearchResultScreen.province = province;
        SearchResultScreen.district = district;
        SearchResultScreen.keyword = keyword;
        SearchResultScreen.viewType = viewType;
        requestPage(0);
    }
    SearchResultScreen(Province province, NamedItem district, Option entertainmentType, String keyword) {
        SearchResultScreen.province = province;
        SearchResultScreen.district = district;
        SearchResultScreen.entertainmentType = entertainmentType;
        SearchResultScreen.keyword = keyword;
        // Entertainment searches always use view type 17, which picks the RFG keys and the op=19
        // query.
        SearchResultScreen.viewType = 17;
        requestPage(0);
    }
public final void handleOtherCommand(Command command) {
        // The list and the page picker can both be focused, so the view command only acts when the
        // list is the focused widget.
        AbstractWidget selectedWidget = screen.getSelectedItem();

        if (command == viewCommand) {
            if (selectedWidget == listView) {
                int selectedIndex = listView.getSelectedRow();

                // The row index maps one to one onto listSearch, since buildView makes one row per
                // record in order.
                Record data = (Record) MainController.listSearch.elementAt(selectedIndex);

                // Types 21 and 15 open a hotel detail; every other type opens a place detail.
                if(viewType == 21) {
                    new HotelDetailScreen(data.getId());
                }
                else if(viewType == 15) {
                    new HotelDetailScreen(data.getId());
                }
                else {
                    new PlaceDetailScreen(data.getId());
                }
                MainController.addViewCode(4);
                MainController.selectedResultIndex = selectedIndex;
                // The scrolling thread is stopped because the list is being left for the detail
                // screen.
                listView.stopScrollThread();
            }
        } else if (command == null) {
            MainController.home();
        } else if (command == selectCommand) {
            // Type 15 results show a two-item popup instead of opening a detail directly.
            screen.setOverlay(new PopupMenu(new String[] { labels[0], labels[1] }, new SearchResultOptionHandler(this)));
        } else if (command == pageCommand) {
            pageSelector.openPopup();
        }
    }

    public void buildView() {
        screen = new ScrollableListCanvas(labels[2], MainController.BACKGROUND, MainController.display);

        // The header names the district and province, the province alone, or labels[3] when no
        // province is chosen.
        String title = labels[3];
        if (province != null) {
            if(district != null) {
                title = district.getLabel() + "-" + province.getName();
            }
            else {
                title = province.getName();
            }
        }
        new TextItem(labels[4] + title, 1, MainController.FONT, screen);

        listView = new ItemList(new String[][] {}, screen);
        // Type 15 lists get the select command and SearchResultSelectAction, every other type the
        // view command and SearchResultViewAction, so only one of viewCommand and selectCommand is
        // set.
        if(viewType == 15) {
            selectCommand = new Command(AppStrings.selectLabel, Command.OK, 1);
            listView.setCommand(selectCommand);
            listView.setListener(new SearchResultSelectAction(this));
        }
        else {
            viewCommand = new Command(AppStrings.viewLabel, Command.OK, 1);
            listView.setCommand(viewCommand);
            listView.setListener(new SearchResultViewAction(this));
        }
        

        pageSelector = new PageChoice(AppStrings.pageLabel, new String[] {}, screen);
        pageCommand = new Command(AppStrings.selectLabel, Command.OK, 1);
        pageSelector.setCommand(pageCommand);
        pageSelector.setListener(new SearchResultPageAction(this));

        setDisplay(screen);

        // With no results a dialog is shown and the list stays empty; the screen is set but not
        // made current here.
        if(MainController.listSearch.size() == 0) {
            new MessageDialog(2, AppStrings.messageTitle, AppStrings.notFoundMessage, null);
            return;
        }
        // Each row is {location, street, name}, and the street column stays blank except for types
        // 21 and 15. With zip Z and city C the location is "Z,C", or just C when the zip is empty.
        String[][] data = new String[MainController.listSearch.size()][3];
        if(viewType != 21 && viewType != 15) {
            for (int i = 0; i < MainController.listSearch.size(); i++) {
                Record record = (Record) MainController.listSearch.elementAt(i);
                if(record.getZipCode().equals("")) {
                    data[i][0] = record.getCity();
                }
                else {
                    data[i][0] =  record.getZipCode() + "," + record.getCity();
                }
                // With a province chosen the location column shrinks to the zip code, and with a
                // district also chosen it is left blank.
                if(province != null) {
                    if(district != null) {
                        data[i][0] = "";
                    }
                    else {
                        data[i][0] = record.getZipCode();
                    }
                }
                data[i][1] ="";
                data[i][2] = record.getName();
            }
        }
        else {
            for (int i = 0; i < MainController.listSearch.size(); i++) {
                Record record = (Record) MainController.listSearch.elementAt(i);
                if(record.getZipCode().equals("")) {
                    data[i][0] = record.getCity();
                }
                else {
                    data[i][0] =  record.getZipCode() + "," + record.getCity();
                }
                if(province != null) {
                    if(district != null) {
                        data[i][0] = "";
                    }
                    else {
                        data[i][0] = record.getZipCode();
                    }
                }
                data[i][1] = record.getStreet();
                data[i][2] = record.getName();

            }
        }
        // The picker gets one label per page, e.g. "1 / 3", "2 / 3", "3 / 3", and selects the
        // stored page only when it is in range.
        String[] pageLabels = new String[MainController.resultPageCount];
        for (int i = 0; i < MainController.resultPageCount; i++) {
            pageLabels[i] = (i + 1) + " / " + MainController.resultPageCount;
        }
        pageSelector.setItems(pageLabels);
        if (MainController.resultPageCount > 0 && MainController.selectedResultPage < MainController.resultPageCount) {
            pageSelector.setSelectedIndex(MainController.selectedResultPage);
        }
        listView.setRows(data);

        screen.selectItem(listView);
        MainController.display.setCurrent(screen);
    }

    private void requestPage(int selectedIndex) {
        // Repeating the current page is a no-op; the new index is stored before the query uses it.
        if (this.selectedIndex == selectedIndex) {
            return;
        }
        this.selectedIndex = selectedIndex;

        title = "";
        query = "";
        // RFH keys are the default for types 21, 15 and any type not listed below.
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
        // Missing filters are sent as id 0 and price "0".
        int provinceId = 0, districtId = 0, hotelTypeId = 0;
        if(province != null) {
            provinceId = province.getId();
        }
        if(district != null) {
            districtId = district.getId();
        }
        if(hotelType != null) {
            hotelTypeId = hotelType.getId();
        }
        String priceFrom = "0", priceTo = "0";
        if(priceRange != null) {
            priceFrom = priceRange.getLow();
            priceTo = priceRange.getHigh();
        }
        if(viewType == 21) {
            // E.g. province 5, no district, type or price, page 0 gives
            // "op=1&p=5&d=0&ht=0&rf=0&rt=0&i=0".
            query = "op=1" + "&" + "p=" + provinceId + "&" + "d="
                    + districtId + "&" + "ht=" + hotelTypeId + "&" + "rf=" + priceFrom + "&" + "rt="
                    + priceTo + "&" + "i=" + selectedIndex;
        }
        else if(viewType == 15) {
            String fromDateStr = "", toDateStr = "";
            if (fromDate != null) {
                    fromDateStr = StringUtils.formatDateTime(fromDate);
            }
            if (toDate != null) {
                toDateStr = StringUtils.formatDateTime(toDate);
            }
            // Type 15 adds the formatted dates, sent empty when missing, and em=roomCount to the
            // hotel filters.
            query = "op=3" + "&" + "p=" + provinceId + "&" + "d="
                        + districtId + "&" + "ht=" + hotelTypeId + "&" + "rf=" + priceFrom + "&" + "rt="
                        + priceTo + "&" + "df=" + fromDateStr + "&" + "dt="
                        + toDateStr + "&" + "em=" + roomCount + "&" + "i=" + selectedIndex;

        }
        else if(viewType == 16) {
            // Keywords pass through encodeValue before joining the query.
            query = "op=16" + "&" + "p=" + provinceId + "&" + "d="
                    + districtId + "&" + "k=" + StringUtils.encodeValue(keyword) + "&" + "i="
                    + selectedIndex;
        }
        else if(viewType == 17) {
            int typeId;
            if(entertainmentType != null) {
                typeId = entertainmentType.getId();
            }
            else {
                typeId = 0;
            }
            // Entertainment searches send the type id as r, or 0 when no type is set.
            query = "op=19" + "&" + "p=" + provinceId + "&" + "d="
                        + districtId + "&" + "r=" + typeId + "&" + "k=" + StringUtils.encodeValue(keyword) + "&" + "i=" + selectedIndex;
        }
        else if(viewType == 20) {
            query = "op=22" + "&" + "p=" + provinceId + "&" + "d="
                    + districtId + "&" + "k=" + StringUtils.encodeValue(keyword) + "&" + "i="
                    + selectedIndex;
        }
        // For a viewType outside these five the query stays empty. Title and query are exposed
        // through getTitle and getQuery.
        ImageCache.getInstance().loadImages(requestKeys, new DownloadStarter(this));
    }

    public void onBack() {
        // Resets the shared paging state so the next search starts at page 0, row 0.
        listView.stopScrollThread();
        MainController.selectedResultIndex = 0;
        MainController.selectedResultPage = 0;
        MainController.resultPageCount = 0;
    }

    /**
     * These static accessors expose private state to other classes in the package.
     */
    static ItemList getListView(SearchResultScreen listScreen) {
        return listScreen.listView;
    }

    static Command getSelectCommand(SearchResultScreen listScreen) {
        return listScreen.selectCommand;
    }

    static Command getViewCommand(SearchResultScreen listScreen) {
        return listScreen.viewCommand;
    }

    static PageChoice getPageSelector(SearchResultScreen listScreen) {
        return listScreen.pageSelector;
    }

    static void setRequestPage(SearchResultScreen listScreen, int page) {
        listScreen.requestPage(page);
    }

    static String getTitle(SearchResultScreen listScreen) {
        return listScreen.title;
    }

    static String getQuery(SearchResultScreen listScreen) {
        return listScreen.query;
    }

    /**
     * The response is "$$"-separated: the first field is the page count, and each later field is
     * one "::"-separated record.
     */
    static void parseResults(SearchResultScreen listScreen, String response) {
        response = response.trim();

        String[] items = StringUtils.split(response, "$$");

        // The list is replaced even when the reply is empty, so old results never survive a new
        // page.
        MainController.listSearch = new Vector();
        if (items.length > 0) {
            // For "2$$7::A::B::C" the page count is 2 and, for keyword types, one record gets id
            // 7, name A, city B and zip C.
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
            // Types 21 and 15 need at least five tokens, passed in order to Record's constructor;
            // type 15 also needs a sixth for the note.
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
