/*
 * Builds a titled message screen on a ScrollableListCanvas, adds an error icon for type 1 and then
 * the text, and makes it current straight from either constructor. Types 15 and 27 get an active
 * canvas run by a DialogThread and no commands; every other type gets command buttons handled by a
 * CommandEventHandler. The static accessors expose the private fields to other classes in the
 * package.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

public final class MessageDialog {
    private ScrollableListCanvas form;
    /**
     * Set to 5 in the static block; the four-argument constructor always uses it, so that form
     * always gets Yes/No buttons.
     */
    private static int defaultType;
    private Thread dialogThread;
    private int type;
    private Displayable previous;
    private String title;
    private String text;
    private ResultCallback2 callback;

    public MessageDialog(int type, String title, String text, Displayable previous) {
        this.type = type;
        this.previous = previous;
        this.text = text;
        this.title = title;
        show();
        MainController.display.setCurrent(form);
    }

    public MessageDialog(String title, String text, Displayable previous, ResultCallback2 callback) {
        this.type = defaultType;
        this.previous = previous;
        this.text = text;
        this.title = title;
        this.callback = callback;
        show();
        MainController.display.setCurrent(form);
    }

    private void show() {
        this.form = new ScrollableListCanvas(this.title, MainController.BACKGROUND, MainController.display);
        if (this.type == 15 || this.type == 27) {
            this.form.setActive(true);
            this.dialogThread = new DialogThread(this);
            this.dialogThread.start();
        } else {
            String backText = AppStrings.backLabel;
            // With type 5 the right command reads No and a Yes command of type OK is added on the
            // left; any other type gets only a Back command.
            if (this.type == defaultType) {
                backText = AppStrings.noLabel;
                this.form.setLeftCommand(new Command(AppStrings.yesLabel, Command.OK, 1));
            }
            this.form.setRightCommand(new Command(backText, Command.BACK, 0));
            this.form.setListener(new CommandEventHandler(this));
        }
        // A failure to load the icon is only printed, and the message text is still added below.
        try {
            if (this.type == 1) {
                new TextItem(Image.createImage("/vsv/mobile/hotel/images/Icon_Error_Server.png"), 2, this.form);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        new TextItem(this.text, 2, MainController.FONT, this.form);
    }

    static int getType(MessageDialog dialog) {
        return dialog.type;
    }

    /**
     * Clears the dialog's thread reference and returns null, whatever thread is passed in.
     */
    static Thread clearThread(MessageDialog dialog, Thread thread) {
        dialog.dialogThread = null;
        return null;
    }

    static Displayable getPrevious(MessageDialog dialog) {
        return dialog.previous;
    }

    static ResultCallback2 getCallback(MessageDialog dialog) {
        return dialog.callback;
    }

    static {
        defaultType = 5;
    }
}
