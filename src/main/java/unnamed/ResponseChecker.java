/*
 * Handles a server reply: a trimmed "0" opens a message dialog with a download action, any other
 * non-null reply opens a message screen, and null is ignored.
 */
package unnamed;

final class ResponseChecker implements ResultCallback2 {

	private final SectionMenuScreen owner;
	ResponseChecker(SectionMenuScreen menu) {
		this.owner = menu;
	}

	public final void accept(Object obj) {
		if (obj != null) {
            System.out.println(obj);
			if (obj.toString().trim().equals("0")) {
				new MessageDialog(
						AppStrings.messageTitle, SectionMenuScreen
								.getUiStrings(this.owner)
								[14],
						null, new DownloadAction(this));
			} else {
				new MessageScreen(
						5, false);
			}
		}
	}
}
