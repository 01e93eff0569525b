package unnamed;

/**
 * Trình nghe nhận lệnh gọi lại khi người dùng thay đổi vị trí hiện tại của
 * {@link PageChoice}. Khi nhận được, nó sẽ triệu hồi lại trình nghe chính để phản ứng với điều này
 * hành động thay đổi.
 */
final class SpinnerSelectionListener
        implements IntSelectListener {

    /**
     * Tham chiếu đến {@code PageChoice} owner.
     */
    private final PageChoice owner;

    /**
     * Constructor.
     *
     * @param owner tham chiếu đến {@code PageChoice} owner
     */
    SpinnerSelectionListener(PageChoice owner) {
        this.owner = owner;
    }

    /**
     * Được gọi khi việc chọn mục được thực hiện.
     *
     * @param selectedIndex giá trị chỉ mục của mục đã chọn
     */
    public final void onSelect(int selectedIndex) {
        // A cancel (-1) leaves the position unchanged and does not notify the owner's listener.
        if (selectedIndex != -1) {
            owner.setSelectedIndex(selectedIndex);

            if (owner.listener != null) {
                owner.listener.perform();
            }
        }
        // The owner's parent screen is shown again in both cases.
        owner.screen.display.setCurrent(owner.screen);
    }
}
