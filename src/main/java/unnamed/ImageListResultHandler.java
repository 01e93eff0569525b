package unnamed;

/**
 * Parses the result into the image list screen's items and then rebuilds that screen's form.
 */
final class ImageListResultHandler implements ResultCallback2 {

	private final PageRequestCallback owner;

	ImageListResultHandler(PageRequestCallback screen) {
		this.owner = screen;
	}

	public final void accept(Object obj) {
		// The result is read as text, so a null result throws here before the form is rebuilt.
		HotelImageListScreen.parseItems(
				PageRequestCallback.getScreen(this.owner), obj.toString());
		PageRequestCallback.getScreen(this.owner).buildForm();
	}
}
