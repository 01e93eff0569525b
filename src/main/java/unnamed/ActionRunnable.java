package unnamed;

final class ActionRunnable implements Action
{
	private final OrderFormScreen owner;

	ActionRunnable(OrderFormScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		OrderFormScreen.triggerSubmit(this.owner);
	}
}
