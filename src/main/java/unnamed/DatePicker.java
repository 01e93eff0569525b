package unnamed;

import java.util.Date;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Date entry for the booking form: one date field, starting at the given date or today. OK gives
 * the callback the date, back gives it null.
 */
final class DatePicker extends Form implements CommandListener {
	private final DateField field;

	private final Command okCommand = new Command(AppStrings.agreeLabel, Command.OK, 1);

	private ResultCallback2 callback;

	DatePicker(String title, Date initial) {
		super(title);
		field = new DateField(title, DateField.DATE);
		field.setDate(initial != null ? initial : new Date());
		append(field);
		addCommand(okCommand);
		addCommand(new Command(AppStrings.backLabel, Command.BACK, 0));
		setCommandListener(this);
	}

	/**
	 * This must be set before any command arrives, because commandAction calls it without a null
	 * check.
	 */
	final void setCallback(ResultCallback2 callback) {
		this.callback = callback;
	}

	public final void commandAction(Command command, Displayable displayable) {
		// Any command other than OK, including back, passes null.
		callback.accept(command == okCommand ? field.getDate() : null);
	}
}
