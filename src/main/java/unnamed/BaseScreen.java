/*
 * Base for screens that own one Displayable and send its commands to handleCommand; setDisplay
 * registers the screen with a ScrollableListCanvas through setListener and with any other
 * Displayable through setCommandListener.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public abstract class BaseScreen implements CommandHandler, CommandListener {

   private Displayable display;


   /**
    * Takes a non-null display; until it is called, no commands reach handleCommand.
    */
   public void setDisplay(Displayable display) {
      this.display = display;
      if (!(this.display instanceof ScrollableListCanvas)) {
         this.display.setCommandListener(this);
      } else {
         ((ScrollableListCanvas)this.display).setListener(this);
      }
   }

   public final Displayable getDisplay() {
      return this.display;
   }

   protected BaseScreen() {
      if (this.display != null && !(this.display instanceof ScrollableListCanvas)) {
         this.display.setCommandListener(this);
      }

   }

   public void commandAction(Command command, Displayable displayable) {
      this.handleCommand(command);
   }
}
