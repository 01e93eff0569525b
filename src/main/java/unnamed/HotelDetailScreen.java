package unnamed;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

/**
 * Shows one hotel's detail fields and links to its images.
 */
public final class HotelDetailScreen extends BackScreen {

    /**
     * Static so handlers and getHotelId see the last opened hotel; the no-arg constructor reuses
     * it.
     */
    private static int hotelId;
    /**
     * Null until the data arrives and buildForm runs, so getForm returns null before then.
     */
    private ScrollableListCanvas form;
    private Command imagesCommand;
    private String[] labels = AppStrings.hotelDetailLabels;
    /**
     * Cache keys loaded before the hotel data is requested and before each image opens.
     */
    private String[] imageKeys;
    /**
     * Stays "" until a full reply is parsed, which means no image links.
     */
    private String imageCount;
    /**
     * Null until parseHotel runs. buildForm needs it set.
     */
    private HotelRecord hotel;

    HotelDetailScreen(int id) {
        this.imageCount = "";
        this.imageKeys = new String[]{"DH_L", "DH_R"};
        // The static id is set before the request, so the handlers read this hotel.
        HotelDetailScreen.hotelId = id;
        requestHotelData();
    }

    /**
     * Reopens the detail of the hotel id kept from the previous open.
     */
    public HotelDetailScreen() {
        this.imageCount = "";
        this.imageKeys = new String[]{"DH_L", "DH_R"};
        requestHotelData();
    }

    @Override
    public final void handleOtherCommand(Command command) {
        if (command == imagesCommand) {
            // The hotel id is passed as a string.
            new HotelImageListScreen(HotelDetailScreen.hotelId + "");
            // Both branches record view code 11.
            MainController.addViewCode(11);
        } else {
            // A null command goes back to the result list screen.
            if (command == null) {
                new SearchResultScreen();
                MainController.addViewCode(11);
            }

        }

    }

    protected final void buildForm() {
        // labels must hold at least 15 entries: 0 to 12 here, 13 and 14 as URLs in the handlers.
        form = new ScrollableListCanvas(labels[0], MainController.BACKGROUND, MainController.display);
        new LabeledField(labels[1], hotel.getName(),
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[2], hotel.getType(),
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[3], hotel.getAddress(),
                MainController.FONT_BOLD, MainController.FONT, form);

        // parseHotel never leaves the prefix null, because every field starts as an empty string.
        String address = "";
        // Prefix and location join as "prefix, location"; an empty prefix shows the location
        // alone.
        if (hotel.getLocationPrefix().equals("")) {
            address = hotel.getLocation();
        } else {
            address = hotel.getLocationPrefix() + ", " + hotel.getLocation();
        }
        new LabeledField(labels[4], address,
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[5], hotel.getContact(),
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[6], hotel.getTotalRooms(),
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[7], hotel.getFreeRooms(),
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[8], hotel.getPrice(),
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[9], hotel.getAmenities(),
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[10], hotel.getServices(),
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[11], hotel.getIntro(),
                MainController.FONT_BOLD, MainController.FONT, form);

        // Only "1", "2" or "3" produce image links; any other count, including empty, shows none.
        int linkCount = 0;
        if (imageCount.equals("1")) {
            linkCount = 1;
        } else if (imageCount.equals("2")) {
            linkCount = 2;
        } else if (imageCount.equals("3")) {
            linkCount = 3;
        }

        // Link i is labelled labels[12] plus i, for example the text of labels[12] followed by
        // "2".
        for (int i = 1; i <= linkCount; i++) {
            // Each handler gets the 1-based link number i.
            new TextItem(labels[12] + i,
                    0, MainController.FONT, form, true).setListener(new ImageSelectHandler(this, i));
        }

        imagesCommand = new Command("Hình ảnh", Command.OK, 0);
        // The images command opens the image list for the static hotel id.
        form.setLeftCommand(imagesCommand);

        setDisplay(form);
    }

    /**
     * Images load first; HotelDetailRequestHandler then fetches the hotel data once they are
     * ready.
     */
    private void requestHotelData() {
        ImageCache.getInstance().loadImages(imageKeys, new HotelDetailRequestHandler(this));
    }

    /**
     * Image i opens only after the cached keys are loaded.
     */
    static void loadImage(HotelDetailScreen screen, int i) {
        ImageCache.getInstance().loadImages(screen.imageKeys, new HotelImageLoader(screen, i));
    }

    /**
     * The id of the last opened hotel, shared by all instances.
     */
    static int getHotelId() {
        return hotelId;
    }

    static String[] getLabels(HotelDetailScreen screen) {
        return screen.labels;
    }

    static ScrollableListCanvas getForm(HotelDetailScreen screen) {
        return screen.form;
    }

    /**
     * Splits a "::" response; index 0 is skipped, indexes 1 to 12 fill the record and index 13, when
     * present, is the number of images. A reply with fewer than 13 parts gives blank values.
     */
    static void parseHotel(HotelDetailScreen screen, String s) {
        // For example, a 14-part reply sets imageCount from part 13, and a 13-part reply sets it
        // to "".
        String[] fields = StringUtils.split(s, "::");
        String name = "", type = "", address = "", locationPrefix = "", location = "",
                contact = "", totalRooms = "", freeRooms = "", price = "", amenities = "",
                services = "", intro = "";

        // A short split leaves every field empty, giving a record with blank values.
        if (fields.length > 12) {
            name = fields[1].trim();
            type = fields[2].trim();
            address = fields[3].trim();
            locationPrefix = fields[4].trim();
            location = fields[5].trim();
            contact = fields[6].trim();
            totalRooms = fields[7].trim();
            freeRooms = fields[8].trim();
            price = fields[9].trim();
            amenities = fields[10].trim();
            services = fields[11].trim();
            intro = fields[12].trim();
            screen.imageCount = fields.length > 13 ? fields[13].trim() : "";
        }
        // The record takes the static hotel id, not a value from the reply.
        screen.hotel = new HotelRecord(hotelId, name, type, address, locationPrefix, location, contact,
                totalRooms, freeRooms, price, amenities, services, intro);

    }

}
