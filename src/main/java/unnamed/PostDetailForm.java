package unnamed;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

/**
 * Shows one post's detail fields and links to its images.
 */
public final class PostDetailForm extends BackScreen {

    /**
     * Static so handlers and getPostId see the last opened post; the no-arg constructor reuses it.
     */
    private static int postId;
    private ScrollableListCanvas form;
    private Command imagesCommand;
    private String[] labels = AppStrings.hotelDetailLabels;
    private String[] imageKeys;
    private String imageCount;
    private HotelRecord post;

    PostDetailForm(int id) {
        this.imageCount = "";
        this.imageKeys = new String[]{"DH_L", "DH_R"};
        PostDetailForm.postId = id;
        requestPostData();
    }

    /**
     * Reopens the detail of the post id kept from the previous open.
     */
    public PostDetailForm() {
        this.imageCount = "";
        this.imageKeys = new String[]{"DH_L", "DH_R"};
        requestPostData();
    }

    @Override
    public final void handleOtherCommand(Command c) {
        if (c == imagesCommand) {
            new PostActionScreen(PostDetailForm.postId + "");
            MainController.addViewCode(11);
        } else {
            // A null command goes back to the result list screen.
            if (c == null) {
                new BookingListScreen();
                MainController.addViewCode(11);
            }

        }

    }

    protected final void buildForm() {
        // labels must hold at least 15 entries: 0 to 12 here, 13 and 14 as URLs in the handlers.
        form = new ScrollableListCanvas(labels[0], 11590907, MainController.display);
        new LabeledField(labels[1], post.getName(),
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[2], post.getType(),
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[3], post.getAddress(),
                MainController.FONT_BOLD, MainController.FONT, form);

        String address = "";
        // Prefix and location join as "prefix, location"; an empty prefix shows the location
        // alone.
        if (post.getLocationPrefix().equals("")) {
            address = post.getLocation();
        } else {
            address = post.getLocationPrefix() + ", " + post.getLocation();
        }
        new LabeledField(labels[4], address,
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[5], post.getContact(),
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[6], post.getTotalRooms(),
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[7], post.getFreeRooms(),
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[8], post.getPrice(),
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[9], post.getAmenities(),
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[10], post.getServices(),
                MainController.FONT_BOLD, MainController.FONT, form);
        new LabeledField(labels[11], post.getIntro(),
                MainController.FONT_BOLD, MainController.FONT, form);

        // Only "1", "2" or "3" produce image links; any other count, including empty, shows none.
        int num = 0;
        if (imageCount.equals("1")) {
            num = 1;
        } else if (imageCount.equals("2")) {
            num = 2;
        } else if (imageCount.equals("3")) {
            num = 3;
        }

        // Link i is labelled labels[12] plus i, for example the text of labels[12] followed by
        // "2".
        for (int i = 1; i <= num; i++) {
            TextItem imageCommands = new TextItem(labels[12] + i,
                    0, MainController.FONT, form, true);
            imageCommands.setListener(new ImageSelectHandler(this, i));
        }

        imagesCommand = new Command("Hình ảnh", Command.OK, 0);
        form.setLeftCommand(imagesCommand);

        setDisplay(form);
    }

    /**
     * Images load first; PostRequestHandler then fetches the post data once they are ready.
     */
    private void requestPostData() {
        ImageCache.getInstance().loadImages(imageKeys, new PostRequestHandler(this));
    }

    static void loadImage(PostDetailForm PostDetailForm, int i) {
        ImageCache.getInstance().loadImages(PostDetailForm.imageKeys, new ImageUploadHandler2(PostDetailForm, i));
    }

    static int getPostId() {
        return postId;
    }

    static String[] getLabels(PostDetailForm PostDetailForm) {
        return PostDetailForm.labels;
    }

    static ScrollableListCanvas getForm(PostDetailForm PostDetailForm) {
        return PostDetailForm.form;
    }

    /**
     * Splits a "::" response; index 0 is skipped, indexes 1 to 12 fill the record and index 13, when
     * present, is the number of images. A reply with fewer than 13 parts gives blank values.
     */
    static void parsePost(PostDetailForm PostDetailForm, String s) {
        String[] subs = StringUtils.split(s, "::");
        String err = "", id = "", address = "", phone = "", email = "",
                hp = "", video = "", safety = "", land = "", bike = "",
                bus = "", imageCount = "";

        // A short split leaves every field empty, giving a record with blank values.
        if (subs.length > 12) {
            err = subs[1].toString().trim();
            id = subs[2].toString().trim();
            address = subs[3].toString().trim();
            phone = subs[4].toString().trim();
            email = subs[5].toString().trim();
            hp = subs[6].toString().trim();
            video = subs[7].toString().trim();
            safety = subs[8].toString().trim();
            land = subs[9].toString().trim();
            bike = subs[10].toString().trim();
            bus = subs[11].toString().trim();
            imageCount = subs[12].toString().trim();
            PostDetailForm.imageCount = subs.length > 13 ? subs[13].toString().trim() : "";
        }
        // The record takes the static post id, not a value from the reply.
        PostDetailForm.post = new HotelRecord(PostDetailForm.postId, err, id, address, phone, email, hp,
                video, safety, land, bike, bus, imageCount);

    }

}
