package unnamed;

final class RefreshAction2 implements Action
{
	private final DetailListScreen owner;

	RefreshAction2(DetailListScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		DetailListScreen.setRequestPage(this.owner,
				DetailListScreen.getPageSelector(this.owner)
						.getSelectedIndex());
	}
}
