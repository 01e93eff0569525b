/*
 * Puts the chosen entertainment type's label, or labels[0] of the owner when the result is null,
 * into the owner's type row, then shows the owner's screen again.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class EntertainmentTypeListener implements Callback
{
	private final EntertainmentSearchScreen owner;

	EntertainmentTypeListener(EntertainmentSearchScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onComplete(Object result)
	{
		if (result == null) {
			EntertainmentSearchScreen.getTypeItem(this.owner).setText(
					EntertainmentSearchScreen.getLabels(this.owner)[0]);
			MainController.display.setCurrent(EntertainmentSearchScreen
					.getScreen(this.owner));
		} else {
			// A non-null result is cast to Option, so a result of any other type throws
			// ClassCastException here.
			Option option = (Option) result;

			EntertainmentSearchScreen.getTypeItem(this.owner).setText(
					option.getLabel());
			MainController.display.setCurrent(EntertainmentSearchScreen
					.getScreen(this.owner));
		}
	}
}
