package unnamed;

final class ReloadActionC implements Action
{
	private final OrderFormScreen owner;

	ReloadActionC(OrderFormScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		this.owner.handleOtherCommand(OrderFormScreen.getOkCommand(this.owner));
	}
}
