package unnamed;

/**
 *   Chủ đề loop text để hiển thị đầy đủ nội dung của {@link RadioGroup}.
 */
final class CycleThread
        extends Thread {

    /**
     * Giá trị chỉ mục của ký tự bắt đầu. 
     */
    private int index;
    /**
     * Container cho văn bản sẽ được loop.
     */
    private final RadioGroup owner;

    /**
     * Constructor.
     *
     * @param owner container cho văn bản sẽ được loop.
     */
    CycleThread(RadioGroup owner) {
        this.owner = owner;
        // Starts at -1 so that the first increment gives offset 0.
        this.index = -1;
    }

    /**
     * Chạy hoạt ảnh.
     */
    public final void run() {
        /* Chiều dài văn bản đầy đủ. */
        int origLength = RadioGroup.getSelectedText(owner).length();

        try {
            // After a redraw request, the offset restarts and scrolling waits one second before
            // the flag is cleared.
            if (RadioGroup.isRedraw(owner)) {

                /*
                 * Đặt lại về -1 để lần tăng đầu tiên bắt đầu từ 0.
                 */
                index = -1;

                Thread.sleep(1000);
                RadioGroup.clearRedraw(owner, false);
            }

            /*
             * Lặp lại cho đến khi mục được chọn đã bị hủy (trỏ đã chuyển đến một mục khác)
             * hoặc trường đang ở trạng thái không hợp lệ.
             */
            while (owner.focused) {

                /* Cuộn qua một ký tự. */
                index++;

                /*
                 * Khi bắt đầu quay trở lại từ đầu chuỗi.
                 */
                if (index == origLength) {
                    // The offset wraps to 0 at the full length. That length is read once, when the
                    // thread starts.
                    index = 0;
                }

                RadioGroup.setDisplayText(owner, "");

                /* Hiển thị văn bản cuộn qua bây giờ. */
                RadioGroup.buildScrolledText(owner, index);

                // One character step every 200 ms. Only the selected row's band is repainted.
                Thread.sleep(200);

                owner.repaintRegion(
                        owner.x,
                        RadioGroup.getSelectedY(owner) - owner.y - 1,
                        owner.getWidth(),
                        RadioGroup.getFont(owner).getHeight() + 3);
            }//end while loop

            // When focus leaves, the offset and the scrolled text are reset. Any exception ends
            // the thread silently.
            if (!owner.focused) {
                index = -1;
                RadioGroup.setDisplayText(owner, "");
            }

        } catch (Exception e) {
            //Ignore
        }
    }//end run()
}
