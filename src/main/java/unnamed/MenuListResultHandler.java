/*
 * Parses the fetched menu reply into rows on the menu screen, then asks that screen to build its
 * view from those rows.
 */
package unnamed;

final class MenuListResultHandler implements ResultCallback2 {

	private final MenuListRequestHandler owner;

	MenuListResultHandler(MenuListRequestHandler handler) {
		owner = handler;
	}

	public final void accept(Object result) {
		MenuListScreen.parseRows(MenuListRequestHandler.getOwner(owner),
				result.toString());
		MenuListRequestHandler.getOwner(owner).buildView();
	}
}
