package unnamed;

final class ReloadActionB implements Action
{
	private final EntertainmentSearchScreen owner;

	ReloadActionB(EntertainmentSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		this.owner.handleOtherCommand(EntertainmentSearchScreen.getSelectCommand(this.owner));
	}
}
