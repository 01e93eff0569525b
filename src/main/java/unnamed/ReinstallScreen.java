/*
 * Lets the user pick a server entry and request a reinstall by SMS, or shows a closing message.
 * The public constructor fetches the entry list over HTTP on a new thread, with RoomListCallback
 * given the reply; when the static list already holds entries it builds the form at once. Choosing
 * an entry stores a fresh 14-character order id and starts SmsSender2 with it. Static helpers let
 * other classes switch the screen to mode 1, rebuild the form, set the phone shown in it and read
 * the entries.
 */
package unnamed;

import java.util.Calendar;
import java.util.Vector;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.ExceptionHandler;
import vsv.mobile.hotel.control.MainController;

public final class ReinstallScreen extends BaseScreen implements ExceptionHandler {
    private ScrollableListCanvas screen;
    private Command primaryCommand;
    private Command secondaryCommand;
    /**
     * 0 shows the entry list; 1 shows two message lines and an OK command that closes the app.
     */
    private int mode;            
    private static String phone;    
    /**
     * Shared by every instance, so a list loaded once is reused on later openings.
     */
    private static Vector entries;  
    private boolean fromSettings;
    private String[] texts = AppStrings.updateMessages;


    private ReinstallScreen(int mode) {
        this.mode = mode;

        initScreen();
    }

    public ReinstallScreen(int mode, boolean fromSettings) {
        // Mode starts at 0 and initScreen has already run; it runs again below only when the list
        // is cached.
        this(0);

        this.fromSettings = fromSettings;

        if (entries == null || entries.size() == 0) {
            entries = new Vector();

            String url = texts[14];
            String query = "op=25&s=" + MainController.GSM + "&id=" + MainController.appCode;
            // The request runs on its own thread so the UI thread is not held while it waits.
            HttpFetcher retriever = new HttpFetcher(url, query, this, new RoomListCallback(this), null);
            new Thread(retriever).start();
        } else {
            initScreen();
            buildForm();
        }
    }

    protected void initScreen() {
        screen = new ScrollableListCanvas(texts[0], 11590907, MainController.display);
        setDisplay(screen);
    }

    public final void handleCommand(Command command) {
        if (command == primaryCommand) {
            if (mode == 0) {
                int index = screen.getSelectedIndex();
                
                // The list starts after the text lines: three when opened from settings, two at
                // startup, so the entry index is the screen index minus that count.
                index -= fromSettings ? 3 : 2;
                // A selection on one of the text lines above the list gives a negative index and
                // is ignored.
                if(index < 0) {
                    return;
                }
                final ServerInfo update = (ServerInfo) entries.elementAt(index);

                int i;

                // Earlier reinstall records are dropped before the new id is saved.
                Storage.deleteRecordWithPrefix("reinstall");
                String OrderId = "";
                String[] monthArr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};

                Calendar calendar = Calendar.getInstance();

                OrderId += calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so the array turns it into a two-digit month.
                OrderId += (monthArr[calendar.get(Calendar.MONTH)]);
                i = calendar.get(Calendar.DATE);
                // Day, hour, minute and second are each zero-padded to two digits, giving a
                // yyyyMMddHHmmss stamp.
                if (i < 10) {
                    OrderId += "0" + i;
                } else {
                    OrderId += i;
                }
                i = calendar.get(Calendar.HOUR_OF_DAY);
                if (i < 10) {
                    OrderId += "0" + i;
                } else {
                    OrderId += i;
                }
                i = calendar.get(Calendar.MINUTE);
                if (i < 10) {
                    OrderId += "0" + i;
                } else {
                    OrderId += i;
                }
                i = calendar.get(Calendar.SECOND);
                if (i < 10) {
                    OrderId += "0" + i;
                } else {
                    OrderId += i;
                }
                // Padding with T and keeping the last 14 characters fixes the id length: a
                // four-digit year gives exactly 14 digits, so the T's fall away, while a shorter
                // stamp keeps leading T's.
                OrderId = ("TTTTTTTTTTTTTT" + OrderId);

                String modifiedOrderId = OrderId.substring(OrderId.length() - 14);

                Storage.saveString("reinstall=" + modifiedOrderId);

                // The screen is rebuilt to show only the two waiting lines and an exit command
                // while the SMS is sent.
                initScreen();

                new TextItem(texts[8], 0, MainController.FONT, screen);
                new TextItem(texts[9], 0, MainController.FONT, screen);

                secondaryCommand = new Command(texts[2], Command.EXIT, 0);
                screen.setRightCommand(secondaryCommand);

                MainController.display.setCurrent(getDisplay());

                new SmsSender2(this, update, modifiedOrderId).start();
                return;
            } else if (mode != 1) {
                return;
            }
        } else {
            if (command != secondaryCommand) {
                return;
            }
            // Opened from settings, the right command goes back; at startup it closes the app.
            if (fromSettings) {
                MainController.back();
                return;
            }
        }
        MainController.instance.destroyApp(true);
        MainController.instance.notifyDestroyed();
    }

    private void buildForm() {
        if (mode == 0) {
            if (fromSettings) {
                // From settings two extra lines show the number sign and the stored phone, which
                // is why list indices shift by three rather than two.
                new TextItem(StringUtils.replaceFirst(texts[13], "ZZZ", MainController.numSign), 0, MainController.FONT, screen);
                
                new TextItem(StringUtils.replaceFirst(texts[10], "ZZZ", phone), 0, MainController.FONT, screen);
            } else {
                new TextItem(texts[4], 0, MainController.FONT, screen);
            }
            new TextItem(texts[5], 0, MainController.FONT, screen);

            primaryCommand = new Command(texts[1], Command.OK, 1);
            for (int i = 0; i < entries.size(); i++) {
                ServerInfo entry = (ServerInfo) entries.elementAt(i);
                // Each entry reads "n. " plus texts[11] with MMM replaced by c() and ZZZ by a().
                String textItemText = StringUtils.replaceFirst(texts[11], "MMM", entry.c());
                textItemText = StringUtils.replaceFirst(textItemText, "ZZZ", entry.a());
                textItemText = (i + 1) + ". " + textItemText;
                TextItem textItem = new TextItem(textItemText, 0, MainController.FONT, screen);
                textItem.setCommand(primaryCommand);
            }

            secondaryCommand = new Command(fromSettings ? texts[12] : texts[2], Command.EXIT, 0);
            screen.setRightCommand(secondaryCommand);
        } else if (mode == 1) {
            new TextItem(texts[6], 0, MainController.FONT, screen);
            
            new TextItem(texts[7], 0, MainController.FONT, screen);

            primaryCommand = new Command(texts[3], Command.OK, 1);
            screen.setLeftCommand(primaryCommand);
        }

        MainController.display.setCurrent(getDisplay());
    }

    /**
     * Shows a MessageScreen built with 2 and true, then prints the stack trace.
     */
    public final void handleException(Exception e) {
        new MessageScreen(2, true);
        e.printStackTrace();
    }
    
    static int setMode(ReinstallScreen reinstallScreen, int value) {
        reinstallScreen.mode = 1;
        return 1;
    }

    static void rebuild(ReinstallScreen reinstallScreen) {
        reinstallScreen.buildForm();
    }

    static String setPhone(String phone) {
        ReinstallScreen.phone = phone;
        return phone;
    }    

    static Vector getEntries() {
        return entries;
    }
}
