/*
 * Reads the page selector's chosen index and passes it to the menu list screen as the page to
 * request.
 */
package unnamed;

final class MenuListPageAction implements Action
{
	private final MenuListScreen owner;

	MenuListPageAction(MenuListScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		MenuListScreen.setRequestPage(this.owner,
				MenuListScreen.getPageSelector(this.owner)
						.getSelectedIndex());
	}
}
