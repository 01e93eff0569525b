package unnamed;

final class ReloadActionD implements Action
{
	private final BookingFormScreen owner;

	ReloadActionD(BookingFormScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		this.owner.handleOtherCommand(BookingFormScreen
				.getBackCommand(this.owner));
	}
}
