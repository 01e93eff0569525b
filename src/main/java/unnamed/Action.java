package unnamed;

/**
 * ActionListener for ProgressCanvas 
 */
public interface Action {

	/**
	 * Called when the right key is pressed on the progress canvas.
	 */
	public abstract void perform();
	
}
