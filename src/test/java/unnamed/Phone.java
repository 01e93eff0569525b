package unnamed;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;
import org.microemu.device.j2se.J2SEMutableImage;

import hotel.stub.HotelServer;
import vsv.mobile.hotel.control.MainController;

/**
 * Test helper: runs the MIDlet in MicroEmulator (headless, in this JVM, RMS in memory) against the
 * hotel data server stand-in and the SMS stand-in, presses keys and reads what the screen draws.
 */
public final class Phone {
	static HotelServer server;

	static File smsLog;

	private Phone() {
	}

	public static void start() throws Exception {
		server = new HotelServer(0);
		smsLog = File.createTempFile("sms", ".log");
		smsLog.deleteOnExit();
		// These properties route the app's HTTP through a proxy. Changing the port sends every
		// request to another server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		// Sent messages are written to the file named here, and sms() reads it back.
		System.setProperty("sms.log", smsLog.getPath());
		// The manifest in the classes directory is given to the emulator as the JAD properties.
		String jad = new File(new File(MainController.class.getProtectionDomain().getCodeSource()
				.getLocation().toURI()), "META-INF/MANIFEST.MF").getPath();
		Headless.main(new String[] { "--usesystemclassloader", "--device", "org/microemu/device/large/device.xml",
				"--propertiesjad", jad, MainController.class.getName() });
		// Returns only once the carousel draws its first entry.
		waitFor("KHÁCH SẠN");
	}

	/** Starts the MIDlet again in the same emulator, with the same record store. */
	public static void restart() {
		((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
		waitFor("Chọn Thoát");
	}

	/** Passes the licence check by the test's own call, as the check would on success. */
	public static void behindCheck() {
		MainController.instance.isFirstStart = false;
		MainController.instance.isCheckedValid = true;
		MainController.appCode = "7";
		MainController.numSign = "H7";
	}

	static Displayable current() {
		return display().getCurrent();
	}

	private static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	static void key(int code) {
		display().keyPressed(code);
		pause();
	}

	static void action(int gameAction) {
		// Key codes come from the current Canvas, so this throws a ClassCastException while a
		// TextBox or Form is shown.
		key(((Canvas) current()).getKeyCode(gameAction));
	}

	public static void fire() {
		action(Canvas.FIRE);
	}

	public static void down(int times) {
		for (int i = 0; i < times; i++) {
			action(Canvas.DOWN);
		}
	}

	public static void left() {
		key(ScrollableListCanvas.leftKeyCode);
	}

	public static void right() {
		key(ScrollableListCanvas.rightKeyCode);
	}

	/** Ticks the row with the text in the focused check list. */
	static void tick(String text) throws Exception {
		ListView list = (ListView) ((ScrollableListCanvas) current()).getSelectedItem();
		java.lang.reflect.Field rows = ListView.class.getDeclaredField("rows");
		java.lang.reflect.Field selected = ListView.class.getDeclaredField("selectedRow");
		rows.setAccessible(true);
		selected.setAccessible(true);
		String[][] all = (String[][]) rows.get(list);
		int row = 0;
		// Throws ArrayIndexOutOfBoundsException if no row has the text.
		while (!all[row][0].equals(text)) {
			row++;
		}
		// Moves one row at a time until the private selectedRow is on the target row.
		while (selected.getInt(list) < row) {
			down(1);
		}
		while (selected.getInt(list) > row) {
			action(Canvas.UP);
		}
		fire();
	}

	/** Goes back with the right soft key until the carousel shows. */
	public static void home() {
		// At most ten presses; waitFor then fails if the carousel never shows.
		for (int i = 0; i < 10 && !(current() instanceof CarouselMenuCanvas); i++) {
			right();
			pause();
		}
		waitFor("Chọn Thoát");
	}

	/** Moves from the top of a list of text rows to the row with the text and presses FIRE on it. */
	static void choose(String text) {
		ScrollableListCanvas list = (ScrollableListCanvas) current();
		// Starts from the top so the scan covers each row once.
		for (int i = list.getSelectedIndex(); i > 0; i--) {
			action(Canvas.UP);
		}
		for (int i = 0; i < list.getItemCount(); i++) {
			AbstractWidget row = list.getSelectedItem();
			if (row instanceof ScrollingTextItem && ScrollingTextItem.getText((ScrollingTextItem) row).equals(text)) {
				fire();
				return;
			}
			down(1);
		}
		throw new AssertionError("no row \"" + text + "\": " + screen());
	}

	/** Moves down to the first widget of the type below the focus. */
	static void focus(Class type) {
		// Stops after 40 rows. If none matches, the focus stays where the scan ended and the
		// caller's press goes there.
		for (int i = 0; i < 40 && !type.isInstance(((ScrollableListCanvas) current()).getSelectedItem()); i++) {
			down(1);
		}
	}

	/** Moves the carousel to entry n (0 KHÁCH SẠN ... 5 HƯỚNG DẪN) and presses FIRE. */
	public static void open(int entry) {
		// At most six RIGHT presses, one full turn of the six entries.
		for (int i = 0; i < 6 && ImageGridPanel.getCurrentIndex() != entry; i++) {
			action(Canvas.RIGHT);
		}
		fire();
	}

	/** Sets the date of the open date picker and confirms it. */
	static void date(int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();
		// clear() zeroes the time fields, so the date carries no time of day.
		calendar.clear();
		// Calendar months start at 0, so month 1 becomes 0.
		calendar.set(year, month - 1, day);
		((DateField) ((Form) current()).get(0)).setDate(calendar.getTime());
		command(AppStrings.agreeLabel);
	}

	/** Types text into the open text editor and confirms it. */
	static void type(String text) {
		((TextBox) current()).setString(text);
		command(AppStrings.agreeLabel);
	}

	/** Runs the command with the label on an LCDUI screen (text editor, date picker). */
	static void command(String label) {
		try {
			// getCommands is not public, so the commands are read through reflection.
			Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
			getCommands.setAccessible(true);
			Displayable shown = current();
			Vector commands = (Vector) getCommands.invoke(shown);
			for (int i = 0; i < commands.size(); i++) {
				Command command = (Command) commands.elementAt(i);
				if (command.getLabel().equals(label)) {
					display().commandAction(command, shown);
					pause();
					return;
				}
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		throw new AssertionError("no command " + label + " on " + current());
	}

	/**
	 * Every text the current screen draws, and the size of each image as "<image WxH>", in drawing
	 * order, joined by spaces (so wrapped lines read whole).
	 */
	public static String screen() {
		final List<String> texts = new ArrayList<String>();
		J2SEMutableImage image = new J2SEMutableImage(ScrollableListCanvas.screenWidth,
				ScrollableListCanvas.screenHeight);
		Graphics2D awt = ((BufferedImage) image.getImage()).createGraphics();
		awt.setClip(0, 0, ScrollableListCanvas.screenWidth, ScrollableListCanvas.screenHeight);
		// Records each string and image size in place of drawing it.
		J2SEDisplayGraphics g = new J2SEDisplayGraphics(awt, image) {
			public void drawString(String text, int x, int y, int anchor) {
				texts.add(text);
			}

			public void drawImage(Image img, int x, int y, int anchor) {
				texts.add("<image " + img.getWidth() + "x" + img.getHeight() + ">");
			}
		};
		Displayable shown = current();
		// A TextBox is not painted through this display, so only its title is returned.
		if (shown instanceof TextBox) {
			return shown.getTitle();
		}
		display().paint(g);
		StringBuilder all = new StringBuilder();
		for (String text : texts) {
			all.append(text).append(' ');
		}
		// Runs of whitespace become one space, so text wrapped over several lines still matches a
		// single-spaced search.
		return all.toString().replaceAll("\\s+", " ");
	}

	/** Waits until the screen draws the text; returns the screen. */
	public static String waitFor(String text) {
		// Polls for up to 15 seconds, one pause apart.
		long end = System.currentTimeMillis() + 15000;
		String shown = "";
		while (System.currentTimeMillis() < end) {
			try {
				shown = screen();
			} catch (RuntimeException e) {
				shown = e.toString();
			}
			if (shown.contains(text)) {
				return shown;
			}
			pause();
		}
		throw new AssertionError("no \"" + text + "\" on the screen:\n" + shown);
	}

	/** Whether the MIDlet has ended (the emulator's launcher took its place). */
	static boolean ended() {
		// No MIDlet context, or the launcher in front, counts as ended.
		return MIDletBridge.getMIDletContext() == null || MIDletBridge.getMIDletContext().isLauncher();
	}

	static void waitUntilEnded() {
		// At most 100 pauses of 150 ms, about 15 seconds.
		for (int i = 0; i < 100 && !ended(); i++) {
			pause();
		}
		if (!ended()) {
			throw new AssertionError("the program did not end:\n" + screen());
		}
	}

	static String sms() throws Exception {
		return new String(Files.readAllBytes(smsLog.toPath()), "UTF-8");
	}

	static void pause() {
		try {
			// Each key press is followed by 150 ms so the MIDlet's thread can react before the
			// next step.
			Thread.sleep(150);
		} catch (InterruptedException e) {
			// Restores the interrupt flag that sleep cleared.
			Thread.currentThread().interrupt();
		}
	}
}
