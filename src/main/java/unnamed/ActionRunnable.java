package unnamed;

final class ActionRunnable implements Action
{
	private final EntertainmentSearchScreen owner;

	ActionRunnable(EntertainmentSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		EntertainmentSearchScreen.triggerSubmit(this.owner);
	}
}
