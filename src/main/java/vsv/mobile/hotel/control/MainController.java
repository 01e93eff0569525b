/*
 * MIDlet entry point that also holds the application's shared state. startApp shows a splash
 * image, initialises list resources, applies the stored language and font size, and builds the
 * home carousel. Navigation keeps a stack of integer screen codes: addViewCode pushes without
 * repeating the top code, back pops a code and constructs the matching screen, and home resets the
 * stack to code 5. initCheck starts StartupCheckThread once, which calls verifyAppCode to send a
 * register or check request whose handler records checkResult; later calls answer from the cached
 * isCheckedValid flag.
 */
package vsv.mobile.hotel.control;

import java.util.EmptyStackException;
import java.util.Stack;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.AppStrings;
import unnamed.BookingForm;
import unnamed.HotelSearchScreen;
import unnamed.SearchResultScreen;
import unnamed.CarouselMenuCanvas;
import unnamed.TravelSearchScreen;
import unnamed.HttpFetcher;
import unnamed.ImageCache;
import unnamed.ImageSplashCanvas;
import unnamed.RestaurantSearchScreen;
import unnamed.KeyValuePair;
import unnamed.SectionMenuScreen;
import unnamed.MessageScreen;
import unnamed.RoomListScreen;
import unnamed.EntertainmentSearchScreen;
import unnamed.PlaceDetailScreen;
import unnamed.HotelDetailScreen;
import unnamed.ResultCallback2;
import unnamed.ScrollableListCanvas;
import unnamed.BookedRoomsScreen;
import unnamed.Storage;
import unnamed.StringUtils;
import unnamed.TextFont;

public class MainController extends MIDlet implements ExceptionHandler {
	public static MainController instance;

	public static String appCode = "";

	public static String numSign = "";
	public static Display display;
	public static CarouselMenuCanvas home;
	/**
	 * Holds Integer screen codes; 5 is the home carousel and sits at the bottom after
	 * manageMainScreen or home.
	 */
	private static Stack viewStack = new Stack();
	public static int FIRST_TIME = 2;
	public static int NEXT_TIME = 2;
	// Chuoi xan dinh Gsm
	public static String GSM = "THI";

	public static int FONT_SIZE = 1;

	public static final int BACKGROUND = 0xB0DCFB;

	public static final int BACKGROUND_COMMAND_MENU = 0x3D78DE;

	public static final int BACKGROUND_SELECT = 0x9EBCE4;

	public static final int BACKGROUND_SELECT_BORDER = 0x78A6E4;

	public static final int BG_LISTITEM = 0xD0E9FC;

	public static TextFont FONT = new TextFont(3);
	public static TextFont FONT_BOLD = new TextFont(4);
	public static TextFont FONT_BOLD_WHITE = new TextFont(8);

	/**
	 * Stays -1 until a response handler calls setCheckResult; StartupCheckThread maps -1 and 0 to
	 * 4 onto screens.
	 */
	private int checkResult = -1;
	public static String version = "";
	public boolean isCheckedValid = false;

	public boolean isValidateAppli = true;
	public boolean isFirstStart = true;

	public static int CURRENT_ZEN;
	public static int COST_POST_NEWS;
	public static Vector listSearch = new Vector();
	public static int selectedResultIndex = 0;
	public static int resultPageCount = 0;
	public static int selectedResultPage = 0;
	public static Vector listCandidateSearch = new Vector();
	public static int indexSelectCandidate = 0;
	public static int numSplitPageCandidate = 0;
	public static int indexSelectSplitCandidate = 0;

	public MainController() {
	}

	public void startApp() {
		instance = this;
		display = Display.getDisplay(this);
		try {
			ImageSplashCanvas splashCanvas = new ImageSplashCanvas(
					"/vsv/mobile/hotel/images/bg.png");
			display.setCurrent(splashCanvas);
			// Keeps the splash visible for one second; an interruption skips the rest of the try
			// block, leaving version as "".
			Thread.sleep(1000);
			ScrollableListCanvas.initResources(splashCanvas.getWidth(),
					splashCanvas.getHeight(), splashCanvas);
			version = getAppProperty("MIDlet-Version");
		} catch (InterruptedException e) {
		}
		int languageCode;
		// A negative stored value means no saved choice, so the defaults stay.
		if ((languageCode = Storage.getLanguage()) >= 0) {
			AppStrings.setLanguage(languageCode);
		}
		int fontSize;
		if ((fontSize = Storage.getFontSize()) >= 0) {
			FONT_SIZE = fontSize;
			setFontSize(FONT_SIZE);
		}
		manageMainScreen();
	}

	/**
	 * fz indexes three 3-element tables, so it must be 0 to 2; for example fz 1 gives TextFont 3,
	 * 4 and 8, the same as the initial fonts.
	 */
	public static void setFontSize(int fz) {
		int[] fonts = { 1, 3, 5 };
		int[] boldFonts = { 2, 4, 6 };
		int[] whiteFonts = { 7, 8, 9 };
		FONT_SIZE = fz;
		FONT = new TextFont(fonts[FONT_SIZE]);
		FONT_BOLD = new TextFont(boldFonts[FONT_SIZE]);
		FONT_BOLD_WHITE = new TextFont(whiteFonts[FONT_SIZE]);

	}

	/**
	 * Replaces the top entry only by the new code, so the top never repeats: [5,11] plus 11 stays
	 * [5,11], while plus 15 gives [5,11,15].
	 */
	public static void addViewCode(int code) {
		if (!viewStack.empty()) {
			int last = ((Integer) viewStack.pop()).intValue();
			if (last != code)
				viewStack.addElement(new Integer(last));
			viewStack.addElement(new Integer(code));
		} else
			viewStack.addElement(new Integer(code));
	}

	/**
	 * Stops early on an empty stack, so a count larger than the stack is harmless.
	 */
	public static void removeViews(int number) {
		int count = 0;
		while (count < number && !viewStack.empty()) {
			viewStack.pop();
			count++;
		}
	}

	public static void home() {
		viewStack.removeAllElements();
		home.reload();
		display.setCurrent(home);
		// After the clear, code 5 is pushed again so that home is the only entry.
		viewStack.addElement(new Integer(5));
	}

	public void manageMainScreen() {
		home = new CarouselMenuCanvas(this);
		viewStack.addElement(new Integer(5));
	}

	/**
	 * Pops the top code and constructs the screen for it; codes with no case are dropped without
	 * changing the display, and an empty stack falls back to the home carousel without pushing 5.
	 */
	public static void back() {
		try {
			int code = ((Integer) viewStack.pop()).intValue();
			switch (code) {
			case 3:
				new RoomListScreen();
				break;

			case 4:
				new SearchResultScreen();
				break;

			case 5:
				home.reload();
				display.setCurrent(home);
				break;

			case 8:
				new SectionMenuScreen();
				break;

			case 11:
				new HotelDetailScreen();
				break;

			case 15:
				new BookingForm();
				break;

			case 16:
				new RestaurantSearchScreen();
				break;

			case 17:
				new EntertainmentSearchScreen();
				break;

			case 19:
				new PlaceDetailScreen();
				break;

			case 20:
				new TravelSearchScreen();
				break;

			case 21:
				new HotelSearchScreen(code);
				break;

			case 27:
				new BookedRoomsScreen();
				break;

			default:
				break;
			}
		} catch (EmptyStackException e) {
			home.reload();
			display.setCurrent(home);
		}
	}

	public void pauseApp() {
	}

	/**
	 * Resets the validation flags so that a later startApp runs the startup check again, and
	 * clears the image cache.
	 */
	public void destroyApp(boolean arg0) {
		isCheckedValid = false;
		isFirstStart = true;
		isValidateAppli = true;
		ImageCache.getInstance();
		ImageCache.reset();
	}

	public void handleException(Exception e) {
		e.printStackTrace();
		new MessageScreen(2, true);
	}

	// registers the application with the service
	private void sendRegisterRequest() {
		String url = AppStrings.checkServiceMessage;
		// op=10 sends the GSM name; RegisterResponseHandler stores the returned code and records
		// the outcome.
		HttpFetcher fetcher = new HttpFetcher(url, "op=10&name=" + GSM,
				this, new RegisterResponseHandler(this), null);
		fetcher.setCancelled(true);
		fetcher.fetchData();
	}

	// checks the stored application code with the service
	private void sendCheckRequest(String oldVersion) {
		String url = AppStrings.checkServiceMessage;
		String content = null;
		// With appCode "A1" and oldVersion "2", this builds "op=12&name=THI&key=A1&time=2";
		// without a version, op=11 is sent and the name goes in the "s" parameter.
		if (oldVersion != null) {
			content = "op=12&name=" + GSM + "&key=" + appCode + "&time="
					+ oldVersion;
		} else {
			content = "op=11&s=" + GSM + "&key=" + appCode;
		}
		HttpFetcher fetcher = new HttpFetcher(url, content, this,
				new CheckResponseHandler(this, oldVersion), null);
		fetcher.setCancelled(true);
		fetcher.fetchData();
	}

	/**
	 * The first call hands the check to a background thread. Later calls either show a message
	 * screen without calling the callback, or pass Boolean true straight to it.
	 */
	public void initCheck(ResultCallback2 callback) {
		if (isFirstStart) {
			new StartupCheckThread(this, callback).start();
		} else {
			if (!isCheckedValid) {
				new MessageScreen(2, true);
				return;
			} else
				callback.accept(new Boolean(isCheckedValid));
		}
	}

	static void storeParams(MainController c, String[] s, int i) {
		Vector pairs = new Vector();
		// Reads fields from index 1 in pairs, so "1::k1::v1::k2::v2" yields (k1,v1) and (k2,v2)
		// for the image cache.
		for (int j = 1; j < s.length; j += 2) {
			pairs.addElement(new KeyValuePair(s[j], s[j + 1]));
		}
		ImageCache.getInstance().refreshPending(pairs);
	}

	static int setCheckResult(MainController c, int i) {
		c.checkResult = i;
		return i;
	}

	/**
	 * Application info is kept as key=value strings, and valueAfterEquals extracts each value. A
	 * missing or blank code entry triggers registration. A blank second entry sends the op=11
	 * check; otherwise its value goes with op=12 as the previous time.
	 */
	static void verifyAppCode(MainController c) {
		String s[] = null;
		if ((s = Storage.getApplicationInfo()) != null) {
			if (s[0] != null && s[0].trim().length() > 0) {
				appCode = StringUtils.valueAfterEquals(s[0].trim());
				numSign = StringUtils.valueAfterEquals(s[2].trim());
				if (s[1] == null || s[1].trim().length() <= 0)
					c.sendCheckRequest(null);
				else
					c.sendCheckRequest(StringUtils.valueAfterEquals(s[1]
							.trim()));
			} else {
				c.sendRegisterRequest();
			}
		} else
			c.sendRegisterRequest();

	}

	/**
	 * Read repeatedly by StartupCheckThread after verifyAppCode to pick the outcome screen.
	 */
	static int getCheckResult(MainController c) {
		return c.checkResult;
	}
}
