/*
 * Parses a loaded reply into the picker's items, shows the list, then interrupts and drops the
 * picker's loader thread.
 */
package unnamed;

final class EntertainmentTypePickerHandler implements ResultCallback2
{
	private final EntertainmentTypePicker owner;

	EntertainmentTypePickerHandler(EntertainmentTypePicker owner)
	{
		this.owner = owner;
	}

	@Override
	public final void accept(Object result)
	{
		EntertainmentTypePicker.parseItems(this.owner, result.toString());
		EntertainmentTypePicker.displayList(this.owner);
		// Any exception from the interrupt, such as one from a null thread, is swallowed so that
		// the reference is still cleared below.
		try {
			EntertainmentTypePicker.getLoaderThread(this.owner).interrupt();
		} catch (Exception e) {
			;
		}

		EntertainmentTypePicker.clearLoaderThread(this.owner, null);
	}
}
