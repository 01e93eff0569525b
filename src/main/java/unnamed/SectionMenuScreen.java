/*
 * Section menu whose type is read from ImageGridPanel.currentIndex at construction. Types 0 to 3
 * first ask ImageCache for two keyed images, then continue through a ResultAction. Other types go
 * straight to loadIcon, which sets the header icon and builds the list. Type 5 first fetches its
 * labels and page keys from the server unless they are already cached in static fields. Row choice
 * is kept in the static selected, so a rebuilt menu reopens on the same row. Static accessors let
 * the separate handler classes call back into a given screen.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

/**
 * Menu whose content depends on ImageGridPanel.currentIndex: types 0 to 3 load images first, 5 lists
 * pages fetched from the server.
 */
public final class SectionMenuScreen extends BackScreen {

    private String title;
    private boolean useImages;
    private Image icon;
    private ScrollableListCanvas form;
    /**
     * Static so the highlighted row survives between instances. onBack resets it to 0.
     */
    public static int selected;
    private Command okCommand;
    /**
     * Static labels, images and menuKeys are shared across instances. For type 5 they persist
     * after the first fetch until onBack clears them.
     */
    private static String[] labels;
    private static Image[] images = null;
    private String[] uiStrings;
    private static String[] menuKeys = {"F_INTRO", "F_QUICKSEARCH", "F_ADVANCESEARCH", "F_POSTNEWS",
        "F_MYPOST", "C_CITY", "C_FONTSIZE", "C_EXTUSE", "C_NUMSIGN"};
    private int type;
    private String[] loadKeys;
    private static boolean loadingPending;

    public SectionMenuScreen() {
        uiStrings = AppStrings.classifiedMenuItems;

        type = ImageGridPanel.currentIndex;
        title = CarouselMenuCanvas.currentStatus;
        // Type 5 keeps its own labels from parseKeys instead of the carousel ones.
        if (type != 5) {
            labels = CarouselMenuCanvas.iconLabels;
            images = CarouselMenuCanvas.iconImages;
        }
        useImages = CarouselMenuCanvas.iconsLoaded;
        // Reset on each construction, because the static would otherwise keep the previous menu's
        // value.
        loadingPending = false;

        if (type == 0) {
            loadingPending = true;
            loadKeys = new String[]{"FH_L", "FH_R"};
        } else if (type == 1) {
            loadingPending = true;
            loadKeys = new String[]{"FR_L", "FR_R"};
        } else if (type == 2) {
            loadingPending = true;
            loadKeys = new String[]{"FG_L", "FG_R"};
        } else if (type == 3) {
            loadingPending = true;
            loadKeys = new String[]{"FT_L", "FT_R"};
        }

        if (loadingPending) {
            // For types 0 to 3 the list is not built here. It waits for the image load to report
            // through ResultAction.
            ImageCache.getInstance().loadImages(loadKeys, new ResultAction(this));
        } else {
            loadIcon();
        }

    }

    @Override
    public final void handleOtherCommand(Command action) {
        // Every command routed here acts as selecting the highlighted row.
        handleSelection();
    }

    protected final void buildForm() {
        form = new ScrollableListCanvas(title, MainController.BACKGROUND, icon, MainController.display);
        // Only menus that loaded their banner images first draw them.
        form.setActive(loadingPending);

        // images must have at least as many entries as labels, or the loop fails.
        for (int i = 0; i < labels.length; i++) {
            new ScrollingTextItem(form, labels[i],
                    MainController.FONT, images[i], useImages).setListener(new SectionMenuAction(this));
        }
        form.setSelectedIndex(selected);

        okCommand = new Command(uiStrings[0], Command.OK, 0);
        form.setLeftCommand(okCommand);
        setDisplay(form);
        MainController.display.setCurrent(form);
    }

    @Override
    public final void onBack() {
        // Clearing labels makes the next type 5 menu fetch its page list again, and selected
        // returns to the first row.
        selected = 0;
        labels = null;
        menuKeys = null;
        images = null;
    }

    private void handleSelection() {
        selected = form.getSelectedIndex();
        // Stored first, so that any rebuild of this menu highlights the row just chosen.
        MainController.addViewCode(8);

        // Type 0 opens search, booking or booked rooms by row; type 4 opens settings actions.
        if (type == 0) {
            if (selected == 0) {
                new HotelSearchScreen(21);
            } else if (selected == 1) {
                new BookingForm();
            } else if (selected == 2) {
                new BookedRoomsScreen(MainController.appCode, 27);
            }
        } else if (type == 4) {
            if (selected == 0) {
                new ProvincePicker(
                        new ScreenSwitchCallback(this), form, 5);
            } else if (selected == 1) {
                new FontSizeScreen();
            } else if (selected == 2) {
                new ReinstallScreen(0, true);
            } else if (selected == 3) {
                new MessageScreen(4, false);
            } else if (selected == 4) {
                // Row 4 of type 4 sends the app version to the server in the background.
                // ResponseChecker handles the reply.
                final String query = "op=30&id=" + MainController.version;
                ExceptionDialogHandler onFail = new ExceptionDialogHandler(this);
                ResponseChecker onSuccess = new ResponseChecker(this);
                HttpFetcher fetcher = new HttpFetcher(uiStrings[13],
                        query, onFail, onSuccess, null);
                Thread thread = new Thread(fetcher);
                thread.start();
            }
        } else if (type == 5) {
            // Uses the same row index into labels and menuKeys, which parseKeys fills in step.
            new PageDetailScreen(labels[selected], menuKeys[selected]);
        }
    }

    private void loadIcon() {

        // Any failure, such as a missing image, is swallowed, and icon stays null.
        try {
            if (type == 0) {
                icon = Image.createImage("/vsv/mobile/hotel/images/icons/01.png");
            } else if (type == 1) {
                icon = Image.createImage("/vsv/mobile/hotel/images/icons/02.png");
            } else if (type == 2) {
                icon = Image.createImage("/vsv/mobile/hotel/images/icons/03.png");
            } else if (type == 3) {
                icon = Image.createImage("/vsv/mobile/hotel/images/icons/04.png");
            } else if (type == 4) {
                icon = Image.createImage("/vsv/mobile/hotel/images/icons/05.png");
            } else if (type == 5) {
                icon = Image.createImage("/vsv/mobile/hotel/images/icons/06.png");

                // The page list rows are drawn without images.
                useImages = false;

                // the page list is fetched from the server only once
                if (SectionMenuScreen.labels != null) {
                    buildForm();
                } else {
                    final String query = "op=26";
                    ExceptionAlertHandler onFail = new ExceptionAlertHandler(this);
                    HelpPageListHandler onSuccess = new HelpPageListHandler(this);
                    HttpFetcher fetcher = new HttpFetcher(uiStrings[12],
                            query, onFail, onSuccess, null);
                    Thread thread = new Thread(fetcher);
                    thread.start();
                }
            }
        } catch (Exception ex) {
        }

        // Runs after the try block, so types other than 5 still get a list when the icon fails to
        // load. Type 5 builds its list only inside the branch above or after the fetch.
        if (type != 5) {
            buildForm();
        }

    }

    /**
     * Static accessors that let handler classes holding this screen rerun its steps or read its
     * fields.
     */
    static void reloadIcon(SectionMenuScreen screen) {
        screen.loadIcon();
    }

    static void runSelection(SectionMenuScreen screen) {
        screen.handleSelection();
    }

    static ScrollableListCanvas getForm(SectionMenuScreen screen) {
        return screen.form;
    }

    /**
     * Splits entries on "$$" and each entry on "::" into key and label. Example: "A::One$$B::Two"
     * gives menuKeys {A, B} and labels {One, Two}. The new images array holds only nulls.
     */
    static void parseKeys(SectionMenuScreen screen, String s) {
        String[] outer = StringUtils.split(s, "$$");
        // A reply with a single entry leaves the earlier arrays in place.
        if (outer.length > 1) {
            menuKeys = new String[outer.length];
            labels = new String[outer.length];
            images = new Image[outer.length];

            for (int i = 0; i < outer.length; i++) {
                String[] inner = StringUtils.split(outer[i], "::");
                menuKeys[i] = inner[0];
                labels[i] = inner[1];
            }
        }
    }

    static String[] getUiStrings(SectionMenuScreen screen) {
        return screen.uiStrings;
    }
}
