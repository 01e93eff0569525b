package unnamed;

final class ClearAction implements Action
{
	private final BookingFormScreen owner;

	ClearAction(BookingFormScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void perform()
	{
		BookingFormScreen.submit(this.owner);
	}
}
