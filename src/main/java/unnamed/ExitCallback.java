/*
 * Ignores the result, then calls destroyApp(true) and notifyDestroyed on the owner's controller.
 */
package unnamed;

final class ExitCallback implements ResultCallback2
{
	private final CarouselMenuCanvas owner;

	ExitCallback(CarouselMenuCanvas owner)
	{
		this.owner = owner;
	}

	@Override
	public final void accept(Object result)
	{
		CarouselMenuCanvas.getController(this.owner).destroyApp(true);
		CarouselMenuCanvas.getController(this.owner)
				.notifyDestroyed();
	}
}
