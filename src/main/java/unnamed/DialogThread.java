package unnamed;

import vsv.mobile.hotel.control.MainController;

/**
 * Closes a dialog that has no commands (types 15 and 27) after two seconds, the way the back
 * command closes the others: to the screen it came from, or one view back.
 */
final class DialogThread extends Thread {
	private final MessageDialog dialog;

	DialogThread(MessageDialog dialog) {
		this.dialog = dialog;
	}

	public final void run() {
		try {
			// An interrupt only cuts the wait short, and the dialog is still closed.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
		}
		if (MessageDialog.getPrevious(dialog) != null) {
			MainController.display.setCurrent(MessageDialog.getPrevious(dialog));
		} else {
			MainController.back();
		}
		// The dialog's thread reference is set to null once the timer has closed it.
		MessageDialog.clearThread(dialog, null);
	}
}
