package unnamed;

import vsv.mobile.hotel.control.MainController;

final class ResultCallback implements ResultCallback2
{
	private final BookingFormScreen owner;

	ResultCallback(BookingFormScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void accept(Object result)
	{
		// Null clears stored credentials and shows the default label; otherwise shows the
		// credentials' text.
		if (result == null) {
			BookingFormScreen.setCredentials(this.owner,
					(PriceRange) null);
			BookingFormScreen.getCredentialsField(this.owner).setText(
					BookingFormScreen.getLabels(this.owner)[0]);
		} else {
			BookingFormScreen.setCredentials(this.owner,
					(PriceRange) result);
			BookingFormScreen.getCredentialsField(this.owner).setText(
					BookingFormScreen.getCredentials(this.owner)
							.toString());
		}

		MainController.display.setCurrent(BookingFormScreen
				.getScreen(this.owner));
	}
}
