package unnamed;

final class ReloadActionF implements Action
{
	private final BookingFormScreen owner;

	ReloadActionF(BookingFormScreen owner)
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
