/*
 * Wraps a ProgressCanvas as a loading dialog. The constructor fills the canvas with the title, or
 * the first loading message when the title is empty, plus the second message as status and a
 * cancel label, and attaches a DialogDismissAction. show puts the canvas on screen, and the
 * setters forward animation and progress to it. commandAction and dismiss run the same steps: run
 * the optional dismiss listener, stop the canvas, then return to the previous displayable or call
 * MainController.back.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

public final class DialogScreen implements CommandListener
{
    private Displayable previous;
    private String title;
    private int maxProgress;
    private ProgressCanvas progress;
    private Image icon;
    private String[] messages = AppStrings.loadingMessages;
    private Action dismissListener;

    public DialogScreen(String title, int max, Displayable previous,
            Image icon) {
        this.title = title;
        // The canvas range is always 0 to 100; the max argument is not used.
        this.maxProgress = 100;
        this.previous = previous;
        this.icon = icon;
        String content = this.messages[0];
        if (!this.title.equals("")) {
            content = this.title;
        }
        String status = this.messages[1];
        String cancelLabel = AppStrings.cancelLabel;
        this.progress = new ProgressCanvas(content, cancelLabel, this.maxProgress, 0, this.icon);
        this.progress.setStatus(status);
        this.progress.setListener(new DialogDismissAction(this));
    }

    public final void setAnimated(boolean isAnimating) {
        this.progress.setActive(isAnimating);
    }

    public final void setProgress(int value) {
        this.progress.setProgress(value);
    }

    public final void setDismissListener(Action listener) {
        this.dismissListener = listener;
    }

    public final void show() {
        MainController.display.setCurrent(this.progress);
    }

    public final void commandAction(Command command, Displayable disp) {
        // The canvas is stopped only when a listener is set, so with no listener it is left
        // running while the display moves away.
        if (this.dismissListener != null) {
            this.dismissListener.perform();
            this.progress.stop();
        }

        if (this.previous != null) {
            MainController.display.setCurrent(this.previous);
        } else {
            MainController.back();
        }
    }

    public final void dismiss() {
        if (this.dismissListener != null) {
            this.dismissListener.perform();
            this.progress.stop();
        }

        if (this.previous != null) {
            MainController.display.setCurrent(this.previous);
        } else {
            MainController.back();
        }
    }
}
