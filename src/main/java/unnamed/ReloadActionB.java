package unnamed;

final class ReloadActionB implements Action
{
	private final OrderFormScreen owner;

	ReloadActionB(OrderFormScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		this.owner.handleOtherCommand(OrderFormScreen.getOkCommand(this.owner));
	}
}
