package unnamed;

/**
 * Parses the response rows into the detail screen and then rebuilds its view.
 */
final class BxResultHandler implements ResultCallback2 {

	private final RequestCallback owner;

	BxResultHandler(RequestCallback requestcallback) {
		owner = requestcallback;
	}

	public final void accept(Object result) {
		String response = result.toString();
		MenuListScreen.parseRows(RequestCallback.getOwner(owner),
				response.toString());
		// Parsing must come first so buildView sees the new rows.
		RequestCallback.getOwner(owner).buildView();
	}
}
