/*
 * Base screen that puts a back command on whatever displayable it is given and routes that
 * screen's commands. The back command calls MainController.back and then the onBack hook, and any
 * other command goes to the subclass's handleOtherCommand.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import vsv.mobile.hotel.control.MainController;

public abstract class BackScreen extends BaseScreen
{
    private Command backCommand;
    private String backLabel = AppStrings.backLabel;

    public BackScreen() {
        this.backCommand = new Command(this.backLabel, Command.BACK, 0);
    }

    public final void setDisplay(Displayable displayable) {
        super.setDisplay(displayable);
        // A ScrollableListCanvas draws its own soft keys, so there back becomes the right soft
        // command instead of a plain added command.
        if (!(displayable instanceof ScrollableListCanvas)) {
            this.getDisplay().addCommand(this.backCommand);
        } else {
            ((ScrollableListCanvas)this.getDisplay()).setRightCommand(this.backCommand);
        }

    }

    public final void commandAction(Command command, Displayable displayable) {
        this.handleCommand(command);
    }

    public final void handleCommand(Command cmd) {
        if (cmd == this.backCommand) {
            MainController.back();
            this.onBack();
        } else {
            this.handleOtherCommand(cmd);
        }

    }

    public abstract void handleOtherCommand(Command cmd);

    /**
     * Empty by default, and it runs after MainController.back has already been called.
     */
    public void onBack() {
    }
}
