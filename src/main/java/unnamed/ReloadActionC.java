package unnamed;

final class ReloadActionC implements Action
{
	private final EntertainmentSearchScreen owner;

	ReloadActionC(EntertainmentSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		this.owner.handleOtherCommand(EntertainmentSearchScreen.getSelectCommand(this.owner));
	}
}
