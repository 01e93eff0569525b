/*
 * Handles the fetched hotel type reply: it parses the reply into the picker, shows the list, then
 * interrupts and clears the picker's loader thread.
 */
package unnamed;

final class HotelTypePickerHandler implements ResultCallback2
{
	private final HotelTypePicker owner;

	HotelTypePickerHandler(HotelTypePicker owner)
	{
		this.owner = owner;
	}

	@Override
	public final void accept(Object result)
	{
		HotelTypePicker.parseTypes(this.owner, result.toString());
		HotelTypePicker.showList(this.owner);

		// Any exception here is ignored, a null thread included, so the reference below is still
		// cleared.
		try {
			HotelTypePicker.getLoaderThread(this.owner).interrupt();
		} catch (Exception e) {
			;
		}

		HotelTypePicker.clearLoaderThread(this.owner,
				null);
	}
}
