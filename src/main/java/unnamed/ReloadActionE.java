package unnamed;

final class ReloadActionE implements Action
{
	private final BookingFormScreen owner;

	ReloadActionE(BookingFormScreen owner)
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
