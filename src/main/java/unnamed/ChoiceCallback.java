/*
 * Reacts to a boolean result, and false does nothing. True dispatches on ImageGridPanel's current
 * index: 0 loads hotel icons, 1 to 3 open a search screen and return, and 4 reloads config icons.
 * Indices 0, 4 and any others then refresh the status text and show the default grid.
 */
package unnamed;

final class ChoiceCallback implements ResultCallback2
{
	private final CarouselMenuCanvas owner;

	ChoiceCallback(CarouselMenuCanvas owner)
	{
		this.owner = owner;
	}

	@Override
	public final void accept(Object result)
	{
		boolean proceed;
		if (!(proceed = ((Boolean) result).booleanValue())) {
			return;
		}
		int sel;
		if ((sel = ImageGridPanel.getCurrentIndex()) == 0) {
			CarouselMenuCanvas.loadHotelIcons(this.owner);
		} else if (sel == 1) {
			new RestaurantSearchScreen();
			return;
		} else if (sel == 2) {
			new EntertainmentSearchScreen();
			return;
		} else if (sel == 3) {
			new TravelSearchScreen();
			return;
		} else if (sel == 4) {
			CarouselMenuCanvas.reloadConfigIcons(this.owner);
		}

		CarouselMenuCanvas.statusTextOf(this.owner);
		ImageGridPanel.showDefault();
	}
}
