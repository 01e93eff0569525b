package unnamed;

final class RefreshAction2 implements Action
{
	private final MenuListScreen owner;

	RefreshAction2(MenuListScreen owner)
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
