package unnamed;

final class PhoneCheckListener implements ResultCallback2 {

	PhoneCheckListener(GuestFormScreen formscreen) {
		form = formscreen;
	}

	public final void accept(Object obj) {
		// Only a reply of "1" (after trimming) counts as success; null or anything else shows
		// label 14 as an error.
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

	static GuestFormScreen getForm(PhoneCheckListener phonechecklistener) {
		return phonechecklistener.form;
	}

	private final GuestFormScreen form;
}
