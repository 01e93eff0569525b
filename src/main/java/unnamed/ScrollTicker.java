/*
 * Scrolls a focused ScrollingTextItem. While the item has focus, this thread alternates between
 * the text from refreshDisplay and the text shifted past the visible part, holding each for 1500
 * ms with a repaint. When focus is lost, the item is refreshed and repainted once more.
 */
package unnamed;

final class ScrollTicker extends Thread
{
    private final ScrollingTextItem owner;

    ScrollTicker(ScrollingTextItem owner) {
        this.owner = owner;
    }

    public final void run() {
        while (this.owner.focused) {
            try {
                ScrollingTextItem.refreshDisplay(this.owner);
                this.owner.repaint();
                Thread.sleep(1500L);
            } catch (InterruptedException e) {
            }

            int length = ScrollingTextItem.getText(this.owner).length();
            // For example, with a length of 20 and visibleChars of 8, the text is shown from index
            // 6.
            if (ScrollingTextItem.getVisibleChars(this.owner) >= length) {
                ScrollingTextItem.setDisplayText(this.owner, ScrollingTextItem.getText(this.owner));
            } else {
                // Shows the text from visibleChars minus 2 onward, or from the start when fewer
                // than 2 characters fit.
                ScrollingTextItem.setDisplayText(this.owner, ScrollingTextItem.getText(this.owner).substring(Math.max(ScrollingTextItem.getVisibleChars(this.owner) - 2, 0)));
            }

            try {
                this.owner.repaint();
                // Skips the second wait once focus is gone, so the loop ends sooner.
                if (this.owner.focused) {
                    Thread.sleep(1500L);
                }
            } catch (InterruptedException e) {
            }
        }

        if (!this.owner.focused) {
            ScrollingTextItem.refreshDisplay(this.owner);
            this.owner.repaint();
            System.gc();
        }
        
    }
}
