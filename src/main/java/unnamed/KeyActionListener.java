package unnamed;

/**
 * ActionListener for ProgressCanvas 
 */
public interface KeyActionListener {

	/**
	 * Called when the right key is pressed on the progress canvas.
	 */
	public abstract void perform();
	
}
