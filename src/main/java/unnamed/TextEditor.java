package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

/**
 * Full-screen text entry for an EditableField; shows itself at once and reports the typed text to
 * the callback, or null when cancelled.
 */
public final class TextEditor extends TextBox implements CommandListener {
	private final Callback callback;

	private final Command okCommand = new Command(AppStrings.agreeLabel, Command.OK, 1);

	public TextEditor(String title, String text, int maxSize, int constraints, Callback callback,
			Display display) {
		// TextBox rejects text longer than maxSize or invalid constraints with
		// IllegalArgumentException.
		super(title, text, maxSize, constraints);
		this.callback = callback;
		addCommand(okCommand);
		addCommand(new Command(AppStrings.cancelLabel, Command.CANCEL, 1));
		setCommandListener(this);
		// Shown in the constructor, so creating the editor is enough to open it.
		display.setCurrent(this);
	}

	public final void commandAction(Command command, Displayable displayable) {
		// Any command but okCommand, including cancel, reports null; the callback runs once per
		// command press.
		callback.onComplete(command == okCommand ? getString() : null);
	}
}
