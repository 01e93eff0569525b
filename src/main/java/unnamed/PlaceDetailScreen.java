package unnamed;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

/**
 * Detail view of one restaurant, entertainment or travel place. parseOrder must fill the fields
 * before buildUi reads them.
 */
public final class PlaceDetailScreen extends BackScreen {
    private ScrollableListCanvas form;
    /**
     * Static, so every screen and request uses the id set by the latest PlaceDetailScreen(int).
     * The no-argument constructor keeps the previous id.
     */
    static int placeId;
    private Command homeCommand;
    private Command menuCommand;
    private String imageCount = "";
    private String name;
    private String intro;
    private String address;
    private String contact;
    private String openingHours;
    private String closedDays;
    private String province;
    private String district;
    private String[] hotelInfoLabels;
    private String[] imageNames;

    public PlaceDetailScreen() {
        this.hotelInfoLabels = AppStrings.hotelInfoLabels;
        this.imageNames = new String[]{"DR_L", "DR_R"};
        // Loading the images starts the chain. Its callback fetches the details, and the result
        // parses them and builds the screen.
        initImages();
    }

    PlaceDetailScreen(int placeId) {
        this.hotelInfoLabels = AppStrings.hotelInfoLabels;
        this.imageNames = new String[]{"DR_L", "DR_R"};
        PlaceDetailScreen.placeId = placeId;
        initImages();
    }

    public final void handleOtherCommand(Command command) {
        if (command == this.homeCommand) {
            MainController.home();
            return;
        }
        if (command == this.menuCommand) {
            // The menu uses the name from the last parsed reply. Before any reply, it is null.
            new MenuListScreen(this.name);
            MainController.addViewCode(19);
        }
    }

    protected final void buildUi() {
        this.form = new ScrollableListCanvas(this.hotelInfoLabels[0], MainController.BACKGROUND, MainController.display);
        String[] labels = {this.hotelInfoLabels[1], this.hotelInfoLabels[2], this.hotelInfoLabels[3],
                this.hotelInfoLabels[4], this.hotelInfoLabels[5], this.hotelInfoLabels[6], this.hotelInfoLabels[7],
                this.hotelInfoLabels[8]};
        String[] values = {this.name, this.province, this.district, this.address, this.contact, this.openingHours,
                this.closedDays, this.intro};
        // View types 17 and 20 drop the opening hours and closed days rows. labels and values must
        // keep the same length and order.
        if (SearchResultScreen.viewType == 17 || SearchResultScreen.viewType == 20) {
            labels = new String[]{this.hotelInfoLabels[1], this.hotelInfoLabels[2], this.hotelInfoLabels[3],
                    this.hotelInfoLabels[4], this.hotelInfoLabels[5], this.hotelInfoLabels[8]};
            values = new String[]{this.name, this.province, this.district, this.address, this.contact, this.intro};
        }
        for (int i = 0; i < values.length; i++) {
            // Labels and values are paired by index. For example, row 0 pairs hotelInfoLabels[1]
            // with name.
            new LabeledField(labels[i], values[i], MainController.FONT_BOLD, MainController.FONT, this.form);
        }
        int linkCount = 0;
        // imageCount "1" to "3" adds that many numbered links. It starts as "", and any other value
        // adds none.
        if (this.imageCount.equals("1")) {
            linkCount = 1;
        } else if (this.imageCount.equals("2")) {
            linkCount = 2;
        } else if (this.imageCount.equals("3")) {
            linkCount = 3;
        }
        for (int i = 1; i <= linkCount; i++) {
            // The link text is label 9 followed by the number, for example label 9 + "2". Each
            // link passes that number, 1 to 3, to PlaceImageAction.
            new TextItem(new StringBuffer().append(this.hotelInfoLabels[9]).append(i).toString(), 0,
                    MainController.FONT, this.form, true).setListener(new PlaceImageAction(this, i));
        }
        // Only view type 16 offers the menu command. Other views get a command that returns
        // home.
        if (SearchResultScreen.viewType == 16) {
            this.menuCommand = new Command(this.hotelInfoLabels[10], Command.OK, 0);
            this.form.setLeftCommand(this.menuCommand);
        } else {
            this.homeCommand = new Command(this.hotelInfoLabels[11], Command.OK, 0);
            this.form.setLeftCommand(this.homeCommand);
        }
        setDisplay(this.form);
    }

    private void initImages() {
        // The image pair depends on view type: 20 uses DT, 17 uses DG, and all others keep the DR
        // pair set in the constructor.
        if (SearchResultScreen.viewType == 20) {
            this.imageNames = new String[]{"DT_L", "DT_R"};
        } else if (SearchResultScreen.viewType == 17) {
            this.imageNames = new String[]{"DG_L", "DG_R"};
        }
        // The details request is made only after this image pair has loaded.
        ImageCache.getInstance().loadImages(this.imageNames, new PlaceDetailRequestHandler(this));
    }

    /**
     * Reloads the same images, passing i on to PlaceImageLoader.
     */
    static void setupImages(PlaceDetailScreen screen, int i) {
        ImageCache.getInstance().loadImages(screen.imageNames, new PlaceImageLoader(screen, i));
    }

    static String[] getLabels(PlaceDetailScreen screen) {
        return screen.hotelInfoLabels;
    }

    static ScrollableListCanvas getForm(PlaceDetailScreen screen) {
        return screen.form;
    }

    /**
     * Every field is reset to "" first, so fields a view does not parse stay blank. Field 0 is
     * skipped. A reply with fewer than 8 fields, or 10 for view type 16, leaves them all blank; the
     * last one is the number of images.
     */
    static void parseOrder(PlaceDetailScreen screen, String s) {
        String[] fields = StringUtils.split(s, "::");
        // imageCount is not reset here, so a reply that is too short keeps the count from the
        // previous parse.
        screen.intro = "";
        screen.closedDays = "";
        screen.openingHours = "";
        screen.contact = "";
        screen.address = "";
        screen.name = "";
        screen.district = "";
        screen.province = "";
        // View 16 needs more than 9 fields and other views more than 7. For example, 8 fields are
        // enough for view 17 but not for view 16.
        if (fields.length > (SearchResultScreen.viewType == 16 ? 9 : 7)) {
            screen.name = fields[1].trim();
            screen.province = fields[2].trim();
            screen.district = fields[3].trim();
            screen.address = fields[4].trim();
            screen.contact = fields[5].trim();
            screen.intro = fields[6].trim();
            screen.imageCount = fields[7].trim();
            if (SearchResultScreen.viewType == 16) {
                // In view 16, field 7 is the opening hours. The image count moves to field 9.
                screen.openingHours = fields[7].trim();
                screen.closedDays = fields[8].trim();
                screen.imageCount = fields[9].trim();
            }
        }
    }
}
