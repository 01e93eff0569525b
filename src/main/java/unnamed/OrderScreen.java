package unnamed;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

/**
 * Detail view of one booked room. parseOrder must fill the fields before buildUi reads them.
 */
public final class OrderScreen extends BackScreen {
    private ScrollableListCanvas form;
    static int viewCode;
    private Command backCommand;
    private Command detailCommand;
    private String pageCount = "";
    private String roomId;
    private String note;
    private String price;
    private String quantity;
    private String guests;
    private String children;
    private String roomName;
    private String roomType;
    private String[] hotelInfoLabels;
    private String[] imageNames;

    public OrderScreen() {
        this.hotelInfoLabels = AppStrings.hotelInfoLabels;
        this.imageNames = new String[]{"DR_L", "DR_R"};
        initImages();
    }

    OrderScreen(int viewCode) {
        this.hotelInfoLabels = AppStrings.hotelInfoLabels;
        this.imageNames = new String[]{"DR_L", "DR_R"};
        OrderScreen.viewCode = viewCode;
        initImages();
    }

    public final void handleOtherCommand(Command command) {
        if (command == this.backCommand) {
            MainController.home();
            return;
        }
        if (command == this.detailCommand) {
            new DetailListScreen(this.roomId);
            MainController.addViewCode(19);
        }
    }

    protected final void buildUi() {
        this.form = new ScrollableListCanvas(this.hotelInfoLabels[0], 11590907, MainController.display);
        String[] labels = {this.hotelInfoLabels[1], this.hotelInfoLabels[2], this.hotelInfoLabels[3],
                this.hotelInfoLabels[4], this.hotelInfoLabels[5], this.hotelInfoLabels[6], this.hotelInfoLabels[7],
                this.hotelInfoLabels[8]};
        String[] values = {this.roomId, this.roomName, this.roomType, this.price, this.quantity, this.guests,
                this.children, this.note};
        // View types 17 and 20 drop the guests and children rows. labels and values must keep the
        // same length and order.
        if (BookingListScreen.viewType == 17 || BookingListScreen.viewType == 20) {
            labels = new String[]{this.hotelInfoLabels[1], this.hotelInfoLabels[2], this.hotelInfoLabels[3],
                    this.hotelInfoLabels[4], this.hotelInfoLabels[5], this.hotelInfoLabels[8]};
            values = new String[]{this.roomId, this.roomName, this.roomType, this.price, this.quantity, this.note};
        }
        for (int i = 0; i < values.length; i++) {
            new LabeledField(labels[i], values[i], MainController.FONT_BOLD, MainController.FONT, this.form);
        }
        int i = 0;
        // pageCount "1" to "3" adds that many numbered links. It starts as "", and any other value
        // adds none.
        if (this.pageCount.equals("1")) {
            i = 1;
        } else if (this.pageCount.equals("2")) {
            i = 2;
        } else if (this.pageCount.equals("3")) {
            i = 3;
        }
        for (int i1 = 1; i1 <= i; i1++) {
            TextItem item;
            (item = new TextItem(new StringBuffer().append(this.hotelInfoLabels[9]).append(i1).toString(), 0,
                    MainController.FONT, this.form, true)).setListener(new PostIdAction(this, i1));
        }
        // Only view type 16 offers the detail command. Other views get a command that returns
        // home.
        if (BookingListScreen.viewType == 16) {
            this.detailCommand = new Command(this.hotelInfoLabels[10], 4, 0);
            this.form.setLeftCommand(this.detailCommand);
        } else {
            this.backCommand = new Command(this.hotelInfoLabels[11], 4, 0);
            this.form.setLeftCommand(this.backCommand);
        }
        setDisplay(this.form);
    }

    private void initImages() {
        // The image pair depends on view type: 20 uses DT, 17 uses DG, and all others keep the DR
        // pair set in the constructor.
        if (BookingListScreen.viewType == 20) {
            this.imageNames = new String[]{"DT_L", "DT_R"};
        } else if (BookingListScreen.viewType == 17) {
            this.imageNames = new String[]{"DG_L", "DG_R"};
        }
        ImageCache.getInstance().loadImages(this.imageNames, new StatusRequestHandler(this));
    }

    /**
     * Reloads the same images, passing i on to ImageUploadHandler.
     */
    static void setupImages(OrderScreen cy1, int i) {
        int i1 = i;
        OrderScreen cy2 = cy1;
        ImageCache.getInstance().loadImages(cy2.imageNames, new ImageUploadHandler(cy2, i1));
    }

    static String[] getLabels(OrderScreen cy1) {
        return cy1.hotelInfoLabels;
    }

    static ScrollableListCanvas getForm(OrderScreen cy1) {
        return cy1.form;
    }

    /**
     * Every field is reset to "" first, so fields a view does not parse stay blank. Field 0 is
     * skipped. A reply with fewer than 8 fields, or 10 for view type 16, leaves them all blank; the
     * last one is the number of images.
     */
    static void parseOrder(OrderScreen cy1, String s) {
        String s1 = s;
        OrderScreen cy2 = cy1;
        String[] ss = StringUtils.split(s1, "::");
        cy2.note = "";
        cy2.children = "";
        cy2.guests = "";
        cy2.quantity = "";
        cy2.price = "";
        cy2.roomId = "";
        cy2.roomType = "";
        cy2.roomName = "";
        if (ss.length > (BookingListScreen.viewType == 16 ? 9 : 7)) {
            cy2.roomId = ss[1].toString().trim();
            cy2.roomName = ss[2].toString().trim();
            cy2.roomType = ss[3].toString().trim();
            cy2.price = ss[4].toString().trim();
            cy2.quantity = ss[5].toString().trim();
            cy2.note = ss[6].toString().trim();
            cy2.pageCount = ss[7].toString().trim();
            if (BookingListScreen.viewType == 16) {
                cy2.guests = ss[7].toString().trim();
                cy2.children = ss[8].toString().trim();
                cy2.pageCount = ss[9].toString().trim();
            }
        }
    }
}
