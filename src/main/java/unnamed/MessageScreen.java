/*
 * Shows a fixed message picked by type, one TextItem per line, with a single command. That command
 * either shuts the MIDlet down or returns to the previous screen, as chosen by exitOnClose.
 */
package unnamed;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

public final class MessageScreen implements CommandHandler {

	private Command actionCommand;

	private ScrollableListCanvas screen;

	private String text = "";

	private int type;

	private boolean exitOnClose;

	private String[] labels;

	public MessageScreen(int type, boolean exitOnClose) {
		this.exitOnClose = exitOnClose;
		this.type = type;
		labels = AppStrings.dialogMessages;
		// Both choices are EXIT commands and differ only in label.
		if (exitOnClose) {
			actionCommand = new Command(labels[2], Command.EXIT, 0);
		} else {
			actionCommand = new Command(labels[1], Command.EXIT, 0);
		}

		// Types 1 to 5 pick labels[3] to labels[7]; any other type leaves text empty.
		if (type == 1)
			text = labels[3];
		else if (type == 2)
			text = labels[4];
		else if (type == 3)
			text = labels[5];
		else if (type == 4) {
			text = labels[6];
			// The ZZZ placeholder is filled with MainController.numSign; type 5 fills it with the
			// version.
			text = StringUtils.replaceFirst(text, "ZZZ", MainController.numSign);
		} else if (type == 5) {
			text = labels[7];
			text = StringUtils.replaceFirst(text, "ZZZ", MainController.version);
		}

		screen = new ScrollableListCanvas(labels[0], 11590907,
				MainController.display);
		screen.setRightCommand(actionCommand);

		screen.setListener(this);
		showText();
	}

	private void showText() {
		// Each newline-separated line is built as its own TextItem with the screen; the item is
		// not kept.
		String[] lines = StringUtils.split(text, "\n");
		for (int i = 0; i < lines.length; i++) {
			new TextItem(lines[i], 0, MainController.FONT, screen);
		}
		MainController.display.setCurrent(screen);
	}

	public final void handleCommand(Command cmd) {
		if (cmd == actionCommand) {
			if (exitOnClose) {
				// notifyDestroyed does not call destroyApp, so cleanup runs explicitly first.
				MainController.instance.destroyApp(true);
				MainController.instance.notifyDestroyed();
			} else {
				MainController.back();
			}
		}
	}
}
