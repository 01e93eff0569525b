package unnamed;

final class ReloadActionG implements Action
{
	private final BookingFormScreen owner;

	ReloadActionG(BookingFormScreen owner)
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
