package unnamed;

/**
 * Parses the result into the post screen's items and then rebuilds that screen's form.
 */
final class TextSaver implements ResultCallback2 {

	private final PageRequestCallback owner;

	TextSaver(PageRequestCallback screen) {
		this.owner = screen;
	}

	public final void accept(Object obj) {
		PostActionScreen.parseItems(
				PageRequestCallback.getPostScreen(this.owner), obj.toString());
		PageRequestCallback.getPostScreen(this.owner).buildForm();
	}
}
