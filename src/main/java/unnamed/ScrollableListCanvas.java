/*
 * Draws a vertical list of AbstractWidget items between a title bar and a command bar, adding a
 * scroll bar once the laid-out content is taller than the visible area. initResources must run
 * first, because it fills the static screen metrics and shared images that the constructors and
 * paint read. addItem stacks items and layoutItems restacks them. paint then selects item 0 on
 * first show, scrolls the selected item into view, shifts item y values by the pending scrollDelta
 * and draws both bars. Keys go to a PopupMenu overlay when one is set, then to soft-key commands
 * through the CommandHandler, and otherwise to the selected widget. moveSelection and scrollBy are
 * the package-level ways to change the selection and scroll position.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

public final class ScrollableListCanvas extends FocusableCanvas {
    private String title;
    private Vector items;
    /**
     * -1 means no colour was given, and paint then uses its built-in default fill.
     */
    private int backgroundColor = -1;
    /**
     * -1 means nothing is selected; paint selects 0 on the first draw while autoSelect is true and
     * items exist.
     */
    private int selectedIndex = -1;
    public static final int fontHeight = MainController.FONT.getHeight();
    public static int screenWidth;
    /**
     * Space between the title and command bars: screenHeight minus two bars of titleHeight.
     */
    public static int listHeight;
    public static int screenHeight;
    public static int titleHeight;
    public static int leftKeyCode;
    public static int rightKeyCode;
    private int itemX;
    private int nextItemY;
    private int scrollThumbY;
    /**
     * View offset into the content, starting at titleHeight; moves at the first or last item reset
     * it to titleHeight or totalContentHeight - visibleHeight.
     */
    private int scrollOffset;
    private int totalContentHeight;
    protected int visibleHeight;
    private int scrollBarX;
    private int thumbHeight;
    protected Display display;
    private Image scrollThumb;
    private static Image scrollTrack;
    private Image icon;
    private boolean autoSelect;
    private boolean needsLayout;
    public static Image selectIcon;
    public static Image buttonImage;
    public static Image backgroundImage;
    public static Image titleImage;
    /**
     * Pending vertical shift added to item y values on the next paint and then reset to zero;
     * negative moves items up.
     */
    private int scrollDelta;
    /**
     * True while the selected item is a Sizeable taller than visibleHeight - 4; moves then scroll
     * inside it in getSize() steps.
     */
    private boolean bigItemMode;
    /**
     * The last moveSelection direction; in bigItemMode paint uses its sign to choose which edge to
     * scroll toward.
     */
    private int lastDirection;
    private Command leftCommand;
    private Command rightCommand;
    private CommandHandler listener;
    /**
     * While set, the popup takes every key and paint draws only the popup.
     */
    private PopupMenu overlay;

    private ScrollableListCanvas(String title, Display display) {
        // Starts scrolled to the top; titleHeight, listHeight and screenWidth must already be set
        // by initResources.
        this.scrollOffset = titleHeight;
        this.autoSelect = true;
        this.needsLayout = true;
        this.bigItemMode = false;
        this.setFullScreenMode(true);
        this.display = display;
        this.scrollThumbY = titleHeight + 2;
        this.visibleHeight = listHeight;
        this.itemX = 2;
        this.nextItemY = titleHeight + 2;
        this.title = title;
        // Items get this width in addItem until initScrollBar narrows it to make room for the
        // scroll bar.
        this.scrollBarX = screenWidth - 4;
        this.items = new Vector();
    }

    public ScrollableListCanvas(String title, int backgroundColor, Display display) {
        this(title, display);
        this.backgroundColor = backgroundColor;
    }

    public ScrollableListCanvas(String title, int backgroundColor, Image icon, Display display) {
        // The backgroundColor argument is ignored; this constructor always passes the fixed colour
        // MainController.BACKGROUND.
        this(title, MainController.BACKGROUND, display);
        this.icon = icon;
    }

    public static void initResources(int width, int height, Canvas canvas) {
        leftKeyCode = SoftKeys.getLeftSoftKey(canvas);
        rightKeyCode = SoftKeys.getRightSoftKey(canvas);
        screenHeight = height;
        // Each bar is one font line plus 6 pixels, e.g. font 14 and height 320 give titleHeight 20
        // and listHeight 280.
        titleHeight = fontHeight + 6;
        screenWidth = width;
        listHeight = screenHeight - 2 * titleHeight;

        try {
            selectIcon = Image.createImage("/vsv/mobile/hotel/images/button_select.png");
            buttonImage = Image.createImage("/vsv/mobile/hotel/images/button.png");
            backgroundImage = Image.createImage("/vsv/mobile/hotel/images/bg.png");
            // Shared images are scaled to the metrics just computed, so those must be assigned
            // before this point.
            backgroundImage = ImageUtils.scaleImage(backgroundImage, screenWidth, screenHeight);
            titleImage = Image.createImage("/vsv/mobile/hotel/images/Title.png");
            titleImage = ImageUtils.scaleImage(titleImage, screenWidth, titleHeight);
            scrollTrack = Image.createImage("/vsv/mobile/hotel/images/Scroll_Main.png");
            scrollTrack = ImageUtils.scaleImage(scrollTrack, 6, listHeight);
        } catch (IOException e) {
            // A failed load leaves the later images with whatever value they held before.
            e.printStackTrace();
        }

    }

    /**
     * Places the item below the previous one: nextItemY gains the previous item's height when the
     * next arrives, plus 2 after each add. For example, with titleHeight 20 and a first item 30
     * tall, the second lands at 22 + 2 + 30 = 54, the same as layoutItems gives.
     */
    public final void addItem(AbstractWidget item) {
        int count = this.items.size();
        if (count > 0) {
            AbstractWidget last = (AbstractWidget)this.items.elementAt(count - 1);
            this.nextItemY += last.getHeight();
        }

        item.setX(this.itemX);
        item.setY(this.nextItemY);
        // This width is set before any scroll bar exists; initScrollBar later resets it for every
        // item.
        item.width = this.scrollBarX;
        this.items.addElement(item);
        this.nextItemY += 2;
    }

    protected final void keyPressed(int keyCode) {
        if (this.overlay != null) {
            this.overlay.onKeyPressed(keyCode);
            this.repaint();
        } else {
            // Soft keys are consumed only when a listener is set; otherwise, and for a right key
            // with no rightCommand, the key code goes on to the selected widget.
            if (this.listener != null) {
                if (leftKeyCode == keyCode) {
                    // The selected item's own command, when present, takes the left soft key over
                    // the canvas-wide leftCommand.
                    if (this.getSelectedItem() == null || this.getSelectedItem().getCommand() == null) {
                        if (this.leftCommand != null) {
                            this.listener.handleCommand(this.leftCommand);
                        }

                        return;
                    }

                    this.listener.handleCommand(this.getSelectedItem().getCommand());
                    return;
                }

                if (rightKeyCode == keyCode && this.rightCommand != null) {
                    this.listener.handleCommand(this.rightCommand);
                    return;
                }
            }

            // The selected widget handles every other key, arrows included; the canvas does no
            // navigation of its own here.
            if (this.selectedIndex != -1) {
                AbstractWidget selected = (AbstractWidget)this.items.elementAt(this.selectedIndex);
                selected.handleKey(keyCode);
                this.repaint();
            }

        }
    }

    protected final void paint(Graphics g) {
        if (this.overlay != null) {
            this.overlay.paintMenu(g);
        } else {
            // Nothing is drawn unless this canvas is the one shown on the display.
            if (MainController.display.getCurrent() == this) {
                this.setFullScreenMode(true);
                if (this.needsLayout) {
                    this.layoutItems();
                }

                if (this.autoSelect && this.selectedIndex == -1 && this.items.size() > 0) {
                    this.selectedIndex = 0;
                    this.activateSelected();
                }

                if (this.backgroundColor == -1) {
                    g.setColor(13166847);
                } else {
                    g.setColor(this.backgroundColor);
                }

                g.fillRect(0, titleHeight, screenWidth, listHeight);
                g.setColor(0);
                if (this.active) {
                    // ImageCache draws behind the items only while the inherited active flag is
                    // set.
                    ImageCache.getInstance().paintImages(g, listHeight, screenWidth, titleHeight);
                }

                int count = this.items.size();
                // Content that fits needs no scrolling, so every item is drawn at its laid-out y.
                if (this.totalContentHeight <= this.visibleHeight) {
                    for(int i = 0; i < count; ++i) {
                        AbstractWidget item = (AbstractWidget)this.items.elementAt(i);
                        item.paint(g);
                    }

                    this.needsLayout = false;
                } else {
                    if (this.needsLayout) {
                        // Thumb size and narrowed item width are computed on the first paint after
                        // a layout whose content overflows.
                        this.initScrollBar();
                        this.needsLayout = false;
                    }

                    AbstractWidget selected = (AbstractWidget)this.items.elementAt(this.selectedIndex);
                    if (!this.bigItemMode) {
                        // scroll so that the selected item is fully visible
                        if (selected.y + selected.height + 2 > this.visibleHeight + titleHeight) {
                            // This negative delta lifts the item by its overflow, e.g.
                            // visibleHeight 280, titleHeight 20, y 280 and height 40 give -(40 -
                            // (300 - 280 - 2)) = -22, putting its bottom at 298.
                            this.scrollDelta = -(selected.height - (this.visibleHeight + titleHeight - selected.y - 2));
                        } else if (selected.y < titleHeight + 2) {
                            // This positive delta moves an item clipped above the list back down
                            // to titleHeight + 2.
                            this.scrollDelta = titleHeight + 2 - selected.y;
                        }

                        this.scrollOffset -= this.scrollDelta;
                    } else {
                        // A big item scrolls by its own step, and only when the edge facing the
                        // last move's direction lies beyond the view.
                        int step = ((Sizeable)selected).getSize();
                        if (!((Sizeable)selected).isEmpty()) {
                            if (this.lastDirection > 0) {
                                if (selected.y + step > this.visibleHeight + titleHeight) {
                                    this.scrollDelta = -step - 2;
                                    this.scrollOffset -= this.scrollDelta;
                                    this.updateScrollThumb();
                                }
                            } else if (this.lastDirection < 0 && selected.y + selected.height - step < titleHeight + 2) {
                                this.scrollDelta = step + 2;
                                this.scrollOffset -= this.scrollDelta;
                                this.updateScrollThumb();
                            }
                        } else {
                            // An empty big item does not scroll here, but the thumb still moves by
                            // the pending delta scaled by visibleHeight / totalContentHeight.
                            double thumbShift = (double)this.scrollDelta / this.totalContentHeight * this.visibleHeight;
                            this.scrollThumbY = (int)(this.scrollThumbY - thumbShift);
                        }
                    }

                    // With no shift pending, only items overlapping the visible band are drawn.
                    if (this.scrollDelta == 0) {
                        for(int i = 0; i < count; ++i) {
                            AbstractWidget item = (AbstractWidget)this.items.elementAt(i);
                            if (item.y + item.height > titleHeight && item.y < this.visibleHeight + titleHeight) {
                                item.paint(g);
                            }
                        }
                    } else {
                        AbstractWidget current = (AbstractWidget)this.items.elementAt(this.selectedIndex);
                        // The shift changes stored y values, which keep their new positions until
                        // layoutItems restacks them from the top.
                        current.y += this.scrollDelta;
                        current.paint(g);
                        if (!this.bigItemMode) {
                            // The thumb moves by the same fraction of the view that delta is of
                            // the content, e.g. delta -22, content 560 and view 280 move it down
                            // 11.
                            double thumbShift = (double)this.scrollDelta / this.totalContentHeight * this.visibleHeight;
                            this.scrollThumbY = (int)(this.scrollThumbY - thumbShift);
                            // At the first or last item, thumb and offset are set to their end
                            // positions instead of the accumulated values.
                            if (this.selectedIndex == 0) {
                                this.scrollThumbY = titleHeight + 2;
                                this.scrollOffset = titleHeight;
                            }

                            if (this.selectedIndex == count - 1) {
                                this.scrollThumbY = this.visibleHeight + titleHeight - this.thumbHeight - 2;
                                this.scrollOffset = this.totalContentHeight - this.visibleHeight;
                            }
                        }

                        // Items above the selection are drawn if their bottom is below the title
                        // bar, and items after it if their top is above the command bar.
                        for(int i = 0; i < this.selectedIndex; ++i) {
                            AbstractWidget item = (AbstractWidget)this.items.elementAt(i);
                            item.y = item.y + this.scrollDelta;
                            if (item.y + item.height > titleHeight) {
                                item.paint(g);
                            }
                        }

                        for(int i = this.selectedIndex + 1; i < count; ++i) {
                            AbstractWidget item = (AbstractWidget)this.items.elementAt(i);
                            item.y = item.y + this.scrollDelta;
                            if (item.y < this.visibleHeight + titleHeight) {
                                item.paint(g);
                            }
                        }
                    }

                    // Track and thumb start 5 pixels right of scrollBarX, so the 6-pixel images
                    // end at the screen edge.
                    g.drawImage(scrollTrack, this.scrollBarX + 4 + 1, titleHeight, Graphics.TOP | Graphics.LEFT);
                    g.drawImage(this.scrollThumb, this.scrollBarX + 4 + 1, this.scrollThumbY, Graphics.TOP | Graphics.LEFT);
                }

                if (this.autoSelect && this.selectedIndex != -1) {
                    AbstractWidget selected = (AbstractWidget)this.items.elementAt(this.selectedIndex);
                    selected.onShow();
                    this.autoSelect = false;
                }

                // The delta is used up by this paint; left set, it would shift the items again on
                // the next repaint.
                if (this.scrollDelta != 0) {
                    this.scrollDelta = 0;
                }

                // The bars are drawn after the items, so they cover any item partly under them.
                g.drawImage(titleImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                if (this.icon != null) {
                    // With an icon, the title starts 4 pixels to its right; without one, it is
                    // drawn at screenWidth / 2 with anchor 2.
                    int iconY = (titleHeight - this.icon.getHeight()) / 2;
                    g.drawImage(this.icon, 2, iconY, Graphics.TOP | Graphics.LEFT);
                    int textX = 2 + (4 + this.icon.getWidth());
                    int textY = (titleHeight - fontHeight) / 2;
                    MainController.FONT_BOLD_WHITE.drawString(this.title, textX, textY, 0, g);
                } else if (this.title != null && !this.title.equals("")) {
                    int textX = screenWidth / 2;
                    int textY = (titleHeight - fontHeight) / 2;
                    int anchor = 2;
                    MainController.FONT_BOLD_WHITE.drawString(this.title, textX, textY, anchor, g);
                }

                int barY = titleHeight + this.visibleHeight;
                g.setColor(MainController.BACKGROUND_COMMAND_MENU);
                g.fillRect(0, barY, screenWidth, titleHeight);
                int textY = barY + (titleHeight - fontHeight) / 2;
                // The left label follows the same priority as the left key: the selected item's
                // command first, then leftCommand.
                if (this.getSelectedItem() != null && this.getSelectedItem().getCommand() != null) {
                    MainController.FONT_BOLD_WHITE.drawString(this.getSelectedItem().getCommand().getLabel(), 2, textY, 0, g);
                } else if (this.leftCommand != null) {
                    MainController.FONT_BOLD_WHITE.drawString(this.leftCommand.getLabel(), 2, textY, 0, g);
                }

                if (this.rightCommand != null) {
                    MainController.FONT_BOLD_WHITE.drawString(this.rightCommand.getLabel(), screenWidth - 2, textY, 1, g);
                }

                System.gc();
            }
        }
    }

    /**
     * Returns null when nothing is selected (-1) or the index is past the end of the list.
     */
    public final AbstractWidget getSelectedItem() {
        int index = this.selectedIndex;
        int count = this.items.size();
        return index < count && index >= 0 ? (AbstractWidget)this.items.elementAt(index) : null;
    }

    /**
     * Focuses the selected item, sets bigItemMode from its size and calls its onShow.
     */
    private void activateSelected() {
        if (this.selectedIndex != -1) {
            AbstractWidget selected = (AbstractWidget)this.items.elementAt(this.selectedIndex);
            selected.focused = true;
            this.updateBigItemMode(selected);
            selected.onShow();
        }

    }

    /**
     * Matching is by identity; if target is not in the list, every item loses focus and
     * selectedIndex keeps its old value.
     */
    public final void selectItem(AbstractWidget target) {
        for(int i = 0; i < this.items.size(); ++i) {
            AbstractWidget item = (AbstractWidget)this.items.elementAt(i);
            if (item == target) {
                item.focused = true;
                this.selectedIndex = i;
            } else {
                item.focused = false;
            }
        }

        this.repaint();
    }

    /**
     * Returns true only when the selection changed; false means it scrolled inside a big item or
     * was already at the end. selectedIndex must be valid on entry, because the current item is
     * read first.
     */
    final boolean moveSelection(int direction) {
        this.lastDirection = direction;
        int count = this.items.size();
        AbstractWidget current = (AbstractWidget)this.items.elementAt(this.selectedIndex);
        if (direction > 0) {
            if (this.selectedIndex == count - 1) {
                // scroll inside an oversized last item instead of moving
                if (this.bigItemMode && current.y + current.height + 2 > this.visibleHeight + titleHeight && !((Sizeable)current).isEmpty()) {
                    this.scrollDelta = -((Sizeable)current).getSize();
                    this.scrollOffset -= this.scrollDelta;
                    this.updateScrollThumb();
                    // If this step would scroll past the item's bottom, delta is trimmed so the
                    // bottom stops at the lower edge, and the offset and thumb move to their end
                    // positions.
                    if (current.y + current.height + this.scrollDelta + 2 <= this.visibleHeight + titleHeight) {
                        this.scrollDelta += this.visibleHeight + titleHeight - (current.y + current.height + this.scrollDelta + 2);
                        this.scrollOffset = this.totalContentHeight - this.visibleHeight;
                        this.scrollThumbY = titleHeight + 4 + this.visibleHeight - this.thumbHeight;
                    }
                }

                return false;
            }

            boolean canMove;
            // A big item that still extends below the view must be scrolled through before the
            // next item can be selected.
            if (this.bigItemMode && current.y + current.height > this.visibleHeight + titleHeight) {
                if (!((Sizeable)current).isEmpty()) {
                    this.scrollDelta = -((Sizeable)current).getSize();
                    this.scrollOffset -= this.scrollDelta;
                    this.updateScrollThumb();
                }

                canMove = false;
            } else {
                canMove = true;
            }

            if (!canMove) {
                return false;
            }

            ++this.selectedIndex;
        } else {
            if (this.selectedIndex == 0) {
                // scroll inside an oversized first item instead of moving
                if (this.bigItemMode && current.y < titleHeight + 2 && !((Sizeable)current).isEmpty()) {
                    this.scrollDelta = ((Sizeable)current).getSize();
                    this.scrollOffset -= this.scrollDelta;
                    this.updateScrollThumb();
                    // This mirrors the bottom case: delta is trimmed so the item's top stops at
                    // titleHeight + 2.
                    if (current.y + this.scrollDelta >= titleHeight + 2) {
                        this.scrollDelta -= current.y + this.scrollDelta - (titleHeight + 2);
                        this.scrollOffset = titleHeight;
                        this.scrollThumbY = titleHeight + 2;
                    }
                }

                return false;
            }

            boolean canMove;
            if (this.bigItemMode && current.y < titleHeight) {
                if (!((Sizeable)current).isEmpty()) {
                    this.scrollDelta = ((Sizeable)current).getSize();
                    this.scrollOffset -= this.scrollDelta;
                    this.updateScrollThumb();
                }

                canMove = false;
            } else {
                canMove = true;
            }

            if (!canMove) {
                return false;
            }

            --this.selectedIndex;
        }

        // onHide on the old item runs before onShow on the new one, and the old item's focused
        // flag is left unchanged here.
        AbstractWidget next = (AbstractWidget)this.items.elementAt(this.selectedIndex);
        this.updateBigItemMode(next);
        current.onHide();
        next.onShow();
        next.focused = true;
        return true;
    }

    /**
     * Restacks from titleHeight + 2 with 2-pixel gaps; e.g. items 30 and 40 tall reach nextItemY
     * 96, so totalContentHeight is 76 with titleHeight 20. An empty list keeps the old totals.
     */
    final void layoutItems() {
        int count = this.items.size();
        if (count != 0) {
            this.nextItemY = titleHeight + 2;

            for(int i = 0; i < count; ++i) {
                AbstractWidget item = (AbstractWidget)this.items.elementAt(i);
                item.setY(this.nextItemY);
                this.nextItemY += 2 + item.height;
            }

            this.totalContentHeight = this.nextItemY - titleHeight;
        }
    }

    final void initScrollBar() {
        // Thumb length is the track (view minus 4) scaled by the visible fraction, e.g. view 280
        // and content 560 give 276 * 280 / 560 = 138.
        this.thumbHeight = (this.visibleHeight - 4) * this.visibleHeight / this.totalContentHeight;

        try {
            this.scrollThumb = Image.createImage("/vsv/mobile/hotel/images/Scroll_move.png");
            this.scrollThumb = ImageUtils.scaleImage(this.scrollThumb, 6, this.thumbHeight);
        } catch (Exception e) {
        }

        // Reserves 11 pixels on the right: a 4-pixel margin, the 6-pixel track and 1 more.
        this.scrollBarX = screenWidth - 4 - 6 - 1;

        for(int i = 0; i < this.items.size(); ++i) {
            ((AbstractWidget)this.items.elementAt(i)).setWidth(this.scrollBarX);
        }

    }

    /**
     * The next paint then restacks the items and rebuilds the scroll bar if the content overflows.
     */
    final void requestLayout() {
        this.needsLayout = true;
    }

    /**
     * The shift is applied on the next paint; positive moves items down, negative up.
     */
    final void scrollBy(int delta) {
        this.scrollDelta = delta;
        this.scrollOffset -= this.scrollDelta;
        this.repaint();
    }

    private void updateBigItemMode(AbstractWidget item) {
        // Only Sizeable widgets taller than the view minus 4 pixels switch to in-item scrolling.
        if (item instanceof Sizeable && item.height + 4 > this.visibleHeight) {
            this.bigItemMode = true;
        } else {
            this.bigItemMode = false;
        }

    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Out-of-range indexes are ignored; the old item gets onHide and removeFromScreen(false)
     * before the new one is activated.
     */
    public final void setSelectedIndex(int index) {
        if (index >= 0 && index < this.items.size()) {
            AbstractWidget current = this.getSelectedItem();
            if (current != null) {
                current.onHide();
                current.removeFromScreen(false);
            }

            this.selectedIndex = index;
            this.activateSelected();
        }
    }

    private void updateScrollThumb() {
        // Maps scrollOffset onto the track, e.g. offset 140, view 280, content 560 and titleHeight
        // 20 give 140 * 276 / 560 + 20 = 89.
        this.scrollThumbY = this.scrollOffset * (this.visibleHeight - 4) / this.totalContentHeight + titleHeight;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final void setRightCommand(Command command) {
        this.rightCommand = command;
    }

    public final void setListener(CommandHandler listener) {
        this.listener = listener;
    }

    public final void setLeftCommand(Command command) {
        this.leftCommand = command;
    }

    /**
     * The overlay is given this screen before it is stored; null removes it and restores normal
     * key and paint handling.
     */
    public final void setOverlay(PopupMenu overlay) {
        if (overlay != null) {
            overlay.setScreen(this);
        }

        this.overlay = overlay;
        this.repaint();
    }
}
