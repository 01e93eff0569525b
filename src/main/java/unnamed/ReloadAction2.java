package unnamed;

final class ReloadAction2 implements Action
{
	private final EntertainmentSearchScreen owner;

	ReloadAction2(EntertainmentSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		this.owner.handleOtherCommand(EntertainmentSearchScreen.getSelectCommand(this.owner));
	}
}
