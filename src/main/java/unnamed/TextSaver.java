package unnamed;

/**
 * Parses the result into the post screen's items and then rebuilds that screen's form.
 */
final class TextSaver implements ResultCallback2 {

	private final EditScreen owner;

	TextSaver(EditScreen screen) {
		this.owner = screen;
	}

	public final void accept(Object obj) {
		PostActionScreen.parseItems(
				EditScreen.getPostScreen(this.owner), obj.toString());
		EditScreen.getPostScreen(this.owner).buildForm();
	}
}
