package unnamed;

/**
 *  Chủ đề cuộn văn bản để hiển thị đầy đủ nội dung của mục đã chọn
    trong {@link ItemList} như một chiếc đèn LED điện tử.
 */
final class ScrollThread
        extends Thread {

    /**
     * Container cho văn bản cần cuộn.
     */
    private final ItemList list;

    /**
     * Constructor.
     *
     * @param list Container cho văn bản cần cuộn.
     */
    ScrollThread(ItemList list) {
        this.list = list;
    }

    /**
     * Chạy hoạt ảnh.
     */
    public final void run() {

        /* Chiều dài văn bản đầy đủ. */
        int origLength = ItemList.getSelectedText(list).length();

        // Any exception, including an interrupt during sleep, ends the animation silently.
        try {

            // After a redraw request, scrolling starts only after a one-second pause, and the flag
            // is cleared.
            if (ItemList.isRedraw(list)) {

                Thread.sleep(1000);
                ItemList.clearRedraw(list, false);
            }

            /*
             * Lặp lại cho đến khi mục được chọn đã bị hủy (trỏ đã chuyển đến một mục khác)
             * hoặc trường đang ở trạng thái không hợp lệ.
             */
            while (list.focused) {

                /* Cuộn qua một ký tự. */
                ItemList.getTick(list);

                /*
                 * Khi bắt đầu quay trở lại từ đầu chuỗi.
                 */
                if (ItemList.getTickValue(list) == origLength) {
                    // The offset wraps to 0 at the full length, so it cycles through 0 to
                    // origLength-1. The length is read once, when the thread starts.
                    ItemList.resetTick(list, 0);
                }

                ItemList.setDisplayText(list, "");

                /* Hiển thị văn bản cuộn qua bây giờ. */
                ItemList.buildScrolledTextAt(list, ItemList.getTickValue(list));

                // One character step every 200 ms. Only the selected row's band, font height plus
                // 3 px, is repainted.
                Thread.sleep(200);
                list.repaintRegion(
                        list.x,
                        ItemList.getSelectedY(list) - list.y - 1,
                        list.getWidth(),
                        ItemList.getFont(list).getHeight() + 3);
            }//end while loop
        } catch (Exception ie) {
        }
    }//end run()
}
