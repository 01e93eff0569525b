/*
 * Lets the user choose one of three font sizes from a radio group, preselected with the current
 * size. Saving applies the choice through MainController, stores it as the "fontsize" setting,
 * rebuilds the home screen and goes back.
 */
package unnamed;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

public final class FontSizeScreen extends BaseScreen {

	private Command saveCommand;

	private ScrollableListCanvas screen;

	private RadioGroup fontSizeList;

	private int fontSize;

	private String[] labels = AppStrings.fontSizeOptions;

	public FontSizeScreen() {
		fontSize = MainController.FONT_SIZE;
		screen = new ScrollableListCanvas(labels[0], MainController.BACKGROUND,
				MainController.display);

		String[] fontSizes = { labels[1], labels[2], labels[3] };
		fontSizeList = new RadioGroup(fontSizes, screen);
		// FONT_SIZE is used directly as the radio index, so index 0 to 2 matches labels[1] to
		// labels[3].
		fontSizeList.setSelectedIndex(fontSize);

		// Create the commands
		saveCommand = new Command(labels[4], Command.OK, 0);
		screen.setRightCommand(saveCommand);

		setDisplay(screen);
		MainController.display.setCurrent(screen);
	}

	public final void handleCommand(Command cmd) {
		if (cmd == saveCommand) {
			MainController.setFontSize(fontSizeList.getSelectedIndex());
			// The value saved is FONT_SIZE read after setFontSize, not the raw radio index.
			Storage.saveSetting("fontsize",
					MainController.FONT_SIZE + "");
			// Only the save command is handled, and the home screen is reinitialised before going
			// back.
			MainController.home.reinit();
			MainController.back();
		}
	}
}
