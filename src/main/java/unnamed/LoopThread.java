package unnamed;

/**
 *   Chủ đề loop text để hiển thị đầy đủ nội dung của {@link ListView}.
 */
final class LoopThread
        extends Thread {

    /**
     * Giá trị chỉ mục của ký tự bắt đầu. 
     */
    private int index;
    /**
     * Container cho văn bản sẽ được loop.
     */
    private final ListView listView;

    /**
     * Constructor.
     *
     * @param owner container cho văn bản sẽ được loop.
     */
    LoopThread(ListView owner) {
        this.listView = owner;
        // Starts at -1 so that the first increment gives offset 0.
        this.index = -1;
    }

    /**
     * Chạy hoạt ảnh.
     */
    public final void run() {
        /* Chiều dài văn bản đầy đủ. */
        int origLength = ListView.getSelectedText(listView).length();

        try {
            // After a redraw request, the offset restarts and scrolling waits one second before
            // the flag is cleared.
            if (ListView.isRedraw(listView)) {

                /*
                 * Đặt lại về -1 để lần tăng đầu tiên bắt đầu từ 0.
                 */
                index = -1;

                Thread.sleep(1000);
                ListView.clearRedraw(listView, false);
            }

            /*
             * Lặp lại cho đến khi mục được chọn đã bị hủy (trỏ đã chuyển đến một mục khác)
             * hoặc trường đang ở trạng thái không hợp lệ.
             */
            while (listView.focused) {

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

                ListView.setDisplayText(listView, "");

                /* Hiển thị văn bản cuộn qua bây giờ. */
                ListView.buildScrolledText(listView, index);

                // One character step every 200 ms. Only the selected row's band, font height plus
                // 3 px, is repainted.
                Thread.sleep(200);

                listView.repaintRegion(
                        listView.x,
                        ListView.getSelectedY(listView) - listView.y - 1,
                        listView.getWidth(),
                        ListView.getFont(listView).getHeight() + 3);
            }//end while loop

            // When focus leaves, the offset and the scrolled text are reset. Any exception ends
            // the thread silently.
            if (!listView.focused) {
                index = -1;
                ListView.setDisplayText(listView, "");
            }

        } catch (Exception e) {
            //Ignore
        }
    }//end run()
}
