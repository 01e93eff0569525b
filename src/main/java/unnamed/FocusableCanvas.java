/*
 * Abstract Canvas holding an active flag that setActive writes for subclasses.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public abstract class FocusableCanvas extends Canvas 
{
	protected boolean active;
	
	public final void setActive (boolean active) {
		this.active = active;
	}

}
