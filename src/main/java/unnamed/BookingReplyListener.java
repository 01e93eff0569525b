/*
 * Checks the reply to a booking request. Only a reply that trims to "1" starts an SmsSender built
 * with this listener; null or anything else shows error label 14 on the guest form.
 */
package unnamed;

final class BookingReplyListener implements ResultCallback2 {

	BookingReplyListener(GuestFormScreen form) {
		this.form = form;
	}

	public final void accept(Object obj) {
		if (obj == null || !obj.toString().trim().equals("1")) {
			new MessageDialog(
					1,
					AppStrings.errorTitle,
					GuestFormScreen.getLabels(form)[14],
					GuestFormScreen.getScreen(form));
			return;
		} else {
			(new SmsSender(this)).start();
			return;
		}
	}

	static GuestFormScreen getForm(BookingReplyListener listener) {
		return listener.form;
	}

	private final GuestFormScreen form;
}
