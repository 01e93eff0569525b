/*
 * Callback that receives one selected index as an int.
 */
package unnamed;

public interface IntSelectListener
{
	void onSelect(int selectedIndex);
}
