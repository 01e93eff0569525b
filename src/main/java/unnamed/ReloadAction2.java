package unnamed;

final class ReloadAction2 implements Action
{
	private final OrderFormScreen owner;

	ReloadAction2(OrderFormScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		this.owner.handleOtherCommand(OrderFormScreen.getOkCommand(this.owner));
	}
}
