/*
 * Ignores the result and makes the owner SectionMenuScreen's form the current display again.
 */
package unnamed;

import vsv.mobile.hotel.control.MainController;

final class ScreenSwitchCallback implements Callback
{
	private final SectionMenuScreen owner;

	ScreenSwitchCallback(SectionMenuScreen owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onComplete(Object result)
	{
		MainController.display.setCurrent(SectionMenuScreen.getForm(owner));
	}
}
