package unnamed;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

final class CommandEventHandler implements CommandHandler {

	CommandEventHandler(MessageDialog dialog) {
		owner = dialog;
	}

	public final void handleCommand(Command command) {
		// BACK returns to the previous display, or steps back in the controller when none
		// was given.
		if (command.getCommandType() == Command.BACK) {
			if (MessageDialog.getPrevious(owner) == null) {
				MainController.back();
			} else {
				MainController.display.setCurrent(MessageDialog
						.getPrevious(owner));
			}
		} else if (command.getCommandType() == Command.OK
				&& MessageDialog.getCallback(owner) != null) {
			MessageDialog.getCallback(owner).accept(null);
		}
	}

	private final MessageDialog owner;
}
