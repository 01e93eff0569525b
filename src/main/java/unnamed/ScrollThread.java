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
    private final ItemList text;

    /**
     * Constructor.
     *
     * @param text Container cho văn bản cần cuộn.
     */
    ScrollThread(ItemList text) {
        this.text = text;
    }

    /**
     * Chạy hoạt ảnh.
     */
    public final void run() {

        /* Chiều dài văn bản đầy đủ. */
        int origLength = ItemList.getSelectedText(text).length();

        // Any exception, including an interrupt during sleep, ends the animation silently.
        try {

            // After a redraw request, scrolling starts only after a one-second pause, and the flag
            // is cleared.
            if (ItemList.isRedraw(text)) {

                Thread.sleep(1000);
                ItemList.clearRedraw(text, false);
            }

            /*
             * Lặp lại cho đến khi mục được chọn đã bị hủy (trỏ đã chuyển đến một mục khác)
             * hoặc trường đang ở trạng thái không hợp lệ.
             */
            while (text.focused) {

                /* Cuộn qua một ký tự. */
                ItemList.getTick(text);

                /*
                 * Khi bắt đầu quay trở lại từ đầu chuỗi.
                 */
                if (ItemList.getTickValue(text) == origLength) {
                    // The offset wraps to 0 at the full length, so it cycles through 0 to
                    // origLength-1. The length is read once, when the thread starts.
                    ItemList.resetTick(text, 0);
                }

                ItemList.setDisplayText(text, "");

                /* Hiển thị văn bản cuộn qua bây giờ. */
                ItemList.buildScrolledTextAt(text, ItemList.getTickValue(text));

                // One character step every 200 ms. Only the selected row's band, font height plus
                // 3 px, is repainted.
                Thread.sleep(200);
                text.repaintRegion(
                        text.x,
                        ItemList.getSelectedY(text) - text.y - 1,
                        text.getWidth(),
                        ItemList.getFont(text).getHeight() + 3);
            }//end while loop
        } catch (Exception ie) {
        }
    }//end run()
}
