/*
 * Animates a ProgressCanvas by repainting it every 300 ms and cycling its dot index from 0 up to
 * dotCount - 1 and back, so with 3 dots it runs 0, 1, 2, 0. The loop ends once progress reaches
 * the maximum, calling stop() on the canvas; any exception ends the thread silently.
 */
package unnamed;

final class RepaintThread extends Thread {
    private boolean stopped;
    private final ProgressCanvas canvas;

    RepaintThread(ProgressCanvas canvas) {
        this.canvas = canvas;
        this.stopped = false;
    }

    public final void run() {
        try {
            while (!this.stopped) {
                canvas.repaint();
                if (ProgressCanvas.getDotIndex(canvas) == ProgressCanvas.getDotCount(canvas) - 1) {
                    ProgressCanvas.resetDotIndex(canvas, 0);
                } else {
                    ProgressCanvas.incrementDotIndex(canvas);
                }
                Thread.sleep(300L);
                if (ProgressCanvas.getProgress(canvas) >= ProgressCanvas.getMaxProgress(canvas)) {
                    this.stopped = true;
                    canvas.stop();
                }
            }
            return;
        } catch (Exception e) {
            return;
        }
    }
}
