package unnamed;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

/**
 * Paged list of a post's images; each page is fetched with op=31.
 */
public final class PostActionScreen extends BackScreen {

    private String title;
    private ScrollableListCanvas form;
    private ItemList list;
    private PageChoice pageChooser;
    private Command submitCommand;
    private Command backCommand;
    /**
     * Starts at -1 so the first loadPage(0) is not skipped.
     */
    private int currentPage = -1;
    private String postId;
    private String[] labels = AppStrings.imageListTexts;
    private String[] names;
    private static String[] loadKeys;
    private String[][] items;
    private String requestQuery;
    private int pageCount;

    PostActionScreen(String s) {
        postId = s;
        loadPage(0);
    }

    @Override
    public final void handleOtherCommand(Command action) {
        if (action == backCommand) {
            pageChooser.openPopup();
        } else if (action == submitCommand) {
            int idx = list.getSelectedRow();
            ImageOpenCallback cb = new ImageOpenCallback(this, idx);

            // Opening an image also waits on the cached header images first.
            ImageCache.getInstance().loadImages(PostActionScreen.loadKeys, cb);
            list.stopScrollThread();
        }
    }

    public final void buildForm() {
        form = new ScrollableListCanvas(labels[1], 11590907, MainController.display);

        list = new ItemList(new String[0][0], form);
        submitCommand = new Command(labels[0], Command.OK, 1);
        list.setCommand(submitCommand);
        ImageItemListener icb = new ImageItemListener(this);
        list.setListener(icb);

        pageChooser = new PageChoice(AppStrings.pageLabel, new String[0], form);
        backCommand = new Command(AppStrings.selectLabel, Command.OK, 1);
        pageChooser.setCommand(backCommand);
        PageSelectListener cb = new PageSelectListener(this);
        pageChooser.setListener(cb);

        setDisplay(form);

        // An empty result shows a not-found dialog and leaves the form unshown.
        if (items.length == 0) {
            new MessageDialog(2, AppStrings.messageTitle,
                    AppStrings.notFoundMessage,
                    null);
        } else {
            String pages[] = new String[pageCount];
            for (int i = 0; i < pageCount; i++) {
                // Page labels read like "1 / 3", "2 / 3", "3 / 3" for a count of 3.
                pages[i] = (i + 1) + " / " + pageCount;
            }
            pageChooser.setItems(pages);
            // The page is preselected only when it lies inside the returned count.
            if (pageCount > 0 && currentPage < pageCount) {
                pageChooser.setSelectedIndex(currentPage);
            }
            list.setRows(items);
            MainController.display.setCurrent(form);
        }
    }

    private void loadPage(int pageNum) {
        // Asking for the page already shown does nothing.
        if (currentPage != pageNum) {
            currentPage = pageNum;
            title = labels[5];
            requestQuery = "";

            loadKeys = new String[]{"FH_L", "FH_R"};
            requestQuery = "op=31&id=" + postId + "&i=" + pageNum;
            PageRequestCallback cb = new PageRequestCallback(this);
            ImageCache.getInstance().loadImages(PostActionScreen.loadKeys, cb);
        }
    }

    @Override
    public final void onBack() {
        list.stopScrollThread();
    }

    static String updateRequestQuery(PostActionScreen psa, String query) {
        psa.requestQuery = query;
        return query;
    }

    static String[] getNames(PostActionScreen psa) {
        return psa.names;
    }

    static String setTitle(PostActionScreen psa, String v) {
        psa.title = v;
        return v;
    }

    static String[] getLabels(PostActionScreen psa) {
        return psa.labels;
    }

    static String getTitle(PostActionScreen psa) {
        return psa.title;
    }

    static String getRequestQuery(PostActionScreen psa) {
        return psa.requestQuery;
    }

    static ScrollableListCanvas getForm(PostActionScreen psa) {
        return psa.form;
    }

    static String[][] getItems(PostActionScreen psa) {
        return psa.items;
    }

    static Command getSubmitCommand(PostActionScreen psa) {
        return psa.submitCommand;
    }

    static PageChoice getPageChooser(PostActionScreen psa) {
        return psa.pageChooser;
    }

    static void reloadPage(PostActionScreen psa, int pn) {
        psa.loadPage(pn);
    }

    static void parseItems(PostActionScreen psa, String s) {
        // For example "3$$a::x$$b::y" gives pageCount 3 and two items named a and b.
        String[] subs = StringUtils.split(s.trim(), "$$");
        int length = 0;
        // the first entry holds the page count, the rest are "name::text" pairs
        if (subs.length > 0) {
            // An unreadable count goes through parseIntSafe instead of throwing.
            psa.pageCount = StringUtils.parseIntSafe(subs[0]);
            length = subs.length - 1;
        }
        psa.items = new String[length][3];
        psa.names = new String[length];

        // Each entry needs "::"; the first two columns stay empty and the third holds the text.
        for (int i = 1; i < subs.length; i++) {
            String[] details = StringUtils.split(subs[i], "::");
            psa.names[i - 1] = details[0].trim();
            psa.items[i - 1][0] = "";
            psa.items[i - 1][1] = "";
            psa.items[i - 1][2] = details[1].trim();

        }
    }
}
