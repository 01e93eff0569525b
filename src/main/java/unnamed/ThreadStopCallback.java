package unnamed;

final class ThreadStopCallback implements ResultCallback2
{
	private final EntertainmentTypePicker owner;

	ThreadStopCallback(EntertainmentTypePicker owner)
	{
		this.owner = owner;
	}

	@Override
	public final void accept(Object result)
	{
		EntertainmentTypePicker.parseItems(this.owner, result.toString());
		EntertainmentTypePicker.displayList(this.owner);
		try {
			EntertainmentTypePicker.getLoaderThread(this.owner).interrupt();
		} catch (Exception e) {
			;
		}

		EntertainmentTypePicker.clearLoaderThread(this.owner, (Thread) null);
	}
}
