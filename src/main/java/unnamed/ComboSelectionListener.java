package unnamed;

/**
 * Listener which is received a callback when the user selects an item from the drop-down list
 * managed by a {@link ComboBox} instance.
 */
final class ComboSelectionListener
		implements IntSelectListener {

	/**
	 * Tham chiếu đến {@code ComboBox} owner.
	 */
	private final ComboBox owner;

	/**
	 * Constructor.
	 *
	 * @param owner reference to the owner {@code ComboBox}
	 */
	ComboSelectionListener(ComboBox owner) {
		this.owner = owner;
	}

	/**
	 * Được gọi khi chọn mục được thực hiện.
	 *
	 * @param selectedIndex giá trị chỉ mục của mục đã chọn
	 */
	public final void onSelect(int selectedIndex) {
		// -1 (cancel) keeps the earlier selection. Either way, the owner's parent screen is shown
		// again.
		if (selectedIndex != -1) {
			ComboBox.setSelectedIndex(owner, selectedIndex);
			owner.repaint();
		}
		owner.screen.display.setCurrent(owner.screen);
	}
}
