/*
 * Keeps one shared set of images for a list of names and paints one or two of them at the bottom
 * of a display area. loadImages records the requested names. For each name it either decodes a
 * record saved through Storage or, when refreshPending has marked that name as needing a new copy,
 * leaves the slot empty and passes the item to an ImageDownloadThread. The loadImages callback
 * gets an empty string once loading ends: at once when nothing needs downloading or the names are
 * unchanged, otherwise from the download thread. saveItem stores downloaded bytes as a keyed
 * record, and setImageFor fills each matching slot.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageCache {

    /**
     * Single shared instance, created lazily by getInstance and dropped by reset.
     */
    private static ImageCache instance;
    
    /**
     * Items taken to have a stored record; the constructor seeds it, saveItem adds to it, and
     * refreshPending removes keys whose new value is "0".
     */
    private Vector savedItems = new Vector();
    /**
     * Items whose stored copy is missing or out of date; each refreshPending call rebuilds it, and
     * downloadImages queues its matches for the download thread.
     */
    private Vector pendingItems = new Vector();
    /**
     * Names from the last loadImages call; null until the first call, so the first call always
     * loads.
     */
    private String[] imageNames = null;
    /**
     * Completion callback of the latest loadImages call; the download thread calls it when it
     * finishes.
     */
    ResultCallback2 callback;
    /**
     * Gap in pixels between each image's bottom edge and the bottom of the paint area.
     */
    private int imageMargin = 5;
    
    /**
     * Decoded images parallel to imageNames; a slot stays null until a stored record or a download
     * fills it.
     */
    private Image[] images;
	/**
	 * Per-item share of the 100-step progress bar, set by the download thread; progressValue and
	 * currentItem are shared with it the same way.
	 */
	int maxProgress;
	int progressValue;
	KeyValuePair currentItem;
    
    private ImageCache() {
        // Seeds savedItems from Storage.readItems over a fixed list of keys.
        savedItems = Storage.readItems(new String[]{
            "FH_L",
            "FH_R",
            "FR_L",
            "FR_R",
            "FG_L",
            "FG_R",
            "FT_L",
            "FT_R",
            "RFH_L",
            "RFH_R",
            "RFR_L",
            "RFR_R",
            "RFG_L",
            "RFG_R",
            "RFT_L",
            "RFT_R",
            "DH_L",
            "DH_R",
            "DR_L",
            "DR_R",
            "DR_R",
            "DG_L",
            "DG_R",
            "DT_L",
            "DT_R"});
    }

    public final void loadImages(String[] nameStrings, ResultCallback2
            callback) { 
        // A null callback is rejected before any state changes.
        if (callback == null) {
            throw new NullPointerException("completed action not null");
        }
        this.callback = callback;
        // Unchanged names keep the current images and complete at once; new names get an empty
        // array of the new length for downloadImages to refill.
        if (sameNames(imageNames, nameStrings)) {
            this.callback.accept("");
        } else {
            imageNames = nameStrings;
            this.images = new Image[nameStrings.length];
            downloadImages();
        }
    }

    public static ImageCache getInstance() {
        if (instance == null) {
            instance = new ImageCache();
            return instance;
        } else {
            return instance;
        }
    }

    /**
     * Any older record whose prefix is "key=" is deleted before the new one is written, so each
     * key keeps at most one record. The item replaces its older entry in savedItems only when the
     * write succeeds.
     */
    public final boolean saveItem(KeyValuePair item, byte[] imageBytes) {
        // record layout: "key=" followed by the value padded to 4 chars, then the image bytes
        String itemHeader = new StringBuffer()
                .append(item.getKey())
                .append("=")
                .append(fitLength(item.getValue(), 4))
                .toString();
        Storage.deleteRecordWithPrefix(new StringBuffer().append(item.getKey()).append("=").toString());
        // Header and image share one buffer; key "A" with value "7" gives the 6-character header
        // "A=7   " followed by the image bytes.
        byte[] imageData = new byte[itemHeader.length() + imageBytes.length];
        System.arraycopy(itemHeader.getBytes(), 0, imageData, 0, itemHeader
                .length());
        System.arraycopy(imageBytes, 0, imageData, itemHeader.length(),
                imageBytes.length);
        boolean saved = Storage.saveRecord(imageData);
        if (saved) {
            savedItems.removeElement(item);
            savedItems.addElement(item);
        }
        return saved;
    }

 
    /**
     * Pads with trailing spaces or cuts so the result is exactly 4 characters: "7" becomes "7   "
     * and "12345" becomes "1234"; a null str throws NullPointerException.
     */
    private static String fitLength(String str, int length) {
        String content = str;
        if (str.length() < 4) {
            int diff = 4 - str.length();
            for (int i = 0; i < diff; i++) {
                content = new StringBuffer().append(content).append(" ")
                        .toString();
            }
            return content;
        } else if (str.length() > 4) {
            return content.substring(0, 4);
        } else {
            return content;
        }
    }

    
    /**
     * Draws nothing when no images are loaded, when no slot is filled, or when there are more than
     * two slots. A single filled image is centred across the full width; two are each centred in
     * their own half. With displayW 176 and two 40-pixel-wide images, x is (88-40)/2 = 24 for the
     * first and 88+24 = 112 for the second.
     */
    public final void paintImages(Graphics g, int y0, int displayW, int
            displayH) {
        if (images != null) {
            if (images.length == 1 && images[0] != null) {
                paintImage(images[0], g, y0, displayW, displayH);
            } else if (images.length == 2) {
                if (images[0] == null && images[1] != null) {
                    paintImage(images[1], g, y0, displayW, displayH);
                } else if (images[1] == null && images[0] != null) {
                    paintImage(images[0], g, y0, displayW, displayH);
                } else if (images[0] != null && images[1] != null) {
                    Image image1 = images[0];
                    Image image2 = images[1];
                    g.drawImage(image1, ( displayW / 2 - image1.getWidth() ) /
                            2, y0 + displayH - image1.getHeight() -
                            imageMargin, Graphics.TOP | Graphics.LEFT);
                    g.drawImage(image2, displayW / 2 + ( displayW / 2 -
                            image2.getWidth() ) / 2, y0 + displayH -
                            image2.getHeight() - imageMargin, Graphics.TOP | Graphics.LEFT);
                }
            }
        }
    }

    
    /**
     * Centres horizontally and bottom-aligns; displayW 176, width 40, y0 0, displayH 200 and
     * height 30 give the point (68, 165).
     */
    private void paintImage(Image img, Graphics g, int y0, int displayW, int
            displayH) {
        g.drawImage(img, (displayW - img.getWidth()) / 2, y0 + displayH -
                img.getHeight() - imageMargin, Graphics.TOP | Graphics.LEFT);
    }

    private void downloadImages() {
        if (imageNames == null) {
            // Without names, loading counts as done straight away.
            callback.accept("");
            return;
        }
        Vector downloads = new Vector();
        for (int i = 0; i < imageNames.length; i++) {
            String imageName = imageNames[i];
            int index;
            // The match relies on KeyValuePair.equals against a pair holding only the name; a
            // matched pending item is queued and its slot stays empty until setImageFor fills it.
            if ((index = pendingItems.indexOf(new KeyValuePair(imageName, ""))) !=
                    -1) {
                downloads.addElement(pendingItems.elementAt(index));
            } else {
                // Otherwise the image comes only from the record saved under "name=", with no
                // network use; a missing record leaves the slot null.
                byte[] imageBytes = Storage.readRecordData(new
                        StringBuffer().append(imageName).append("=").toString());
                Image image;
                if (imageBytes == null) {
                    image = null;
                } else {
                    // skip the 4-char value stored ahead of the image data
                    byte[] buffer = new byte[imageBytes.length - 4];
                    System.arraycopy(imageBytes, 4, buffer, 0, buffer.length);
                    image = Image.createImage(buffer, 0, buffer.length);
                }
                if (image != null) {
                    images[i] = image;
                }
            }
        }
        // Once a thread starts, the callback is left to it, as it calls the callback after its
        // loop; with nothing to download it fires here.
        if (downloads.size() > 0) {        	
            ImageDownloadThread thread = new ImageDownloadThread(this,
                    downloads);
            thread.start();
        } else {
        	callback.accept("");
        }
    }
    /**
     * Rebuilds pendingItems from scratch, walking keys from last to first, so pending order is the
     * reverse of keys. A value of "0" is never queued: for a saved key its record is deleted, and
     * it leaves savedItems only if that delete succeeds. A saved key is queued only when its saved
     * value does not end with the new value: saved "3" with new "4" is queued, saved "3" with new
     * "3" is not. An unsaved key with any other value is always queued.
     */
    public final void refreshPending(Vector keys) {
        pendingItems = new Vector();
        for (int i = keys.size() - 1; i >= 0; i--) {
            KeyValuePair item = (KeyValuePair) keys.elementAt(i);
            int index;
            if ((index = savedItems.indexOf(item)) != -1) {
                if (item.getValue().equals("0")) {
                    if (Storage.deleteRecordWithPrefix(new StringBuffer()
                            .append(item.getKey()).append("=").toString())) {
                        savedItems.removeElement(item);
                    }
                } else {
                    KeyValuePair savedItem = (KeyValuePair) savedItems.elementAt
                            (index);

                    if (!savedItem.getValue().endsWith(item.getValue())) {
                        pendingItems.addElement(item);
                    }
                }

            } else {
                if (!item.getValue().equals("0")) {
                    pendingItems.addElement(item);
                }
            }
        }
    }

    /**
     * Drops the shared instance, so the next getInstance builds a fresh one that re-reads
     * savedItems from Storage.
     */
    public static void reset() {
        instance = null;
    }

    /**
     * Element-wise equality; a null array on either side or a length mismatch counts as different.
     */
    private static boolean sameNames(String[] s, String[] currentNames) {
        if (s == null || currentNames == null || s.length !=
                currentNames.length) {
            return false;
        } else {
            for (int i = 0; i < currentNames.length; i++) {
                if (!s[i].equals(currentNames[i])) {

                    return false;
                }
            }
            return true;
        }
    }
    
    /**
     * Decodes the bytes into every slot whose name equals the item's key, so a name listed twice
     * fills both slots.
     */
    static void setImageFor(ImageCache cache, KeyValuePair key,
            byte[] imageData) {
        for (int i = 0; i < cache.imageNames.length; i++) {
            if (cache.imageNames[i].equals(key.getKey())) {
                cache.images[i] = Image.createImage(imageData, 0, imageData
                        .length);
            }
        }
    }

    /**
     * These static accessors give other package classes access to the progress, current-item and
     * pending state.
     */
    static void addProgress(ImageCache cache, int value) {
        cache.progressValue += value;
    }

    static int getMaxProgress(ImageCache cache) {
        return cache.maxProgress;
    }

    static int getProgress(ImageCache cache) {
        return cache.progressValue;
    }

    static KeyValuePair getCurrentItem(ImageCache cache) {
        return cache.currentItem;
    }

    static void setCurrentItem(ImageCache cache, KeyValuePair item) {
        cache.currentItem = item;
    }

    /**
     * Returns the current vector itself, so a later refreshPending, which swaps in a new vector,
     * is not seen through an earlier result.
     */
    static Vector getPending(ImageCache cache) {
        return cache.pendingItems;
    }
}
