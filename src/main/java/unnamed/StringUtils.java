/*
 * Static string helpers for splitting, form encoding, integer parsing, date formatting, key=value
 * lines, and font-based wrapping and truncation. Split relies on containsDelimiter and
 * appendString, and formatDateTime relies on padLeft. The Action side only fetches the cache of
 * its ImageDownloadThread in perform and ignores the result.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

public class StringUtils implements Action {
    private ImageDownloadThread thread;

    StringUtils(ImageDownloadThread thread) {
        this.thread = thread;
    }

    public final void perform() {
        ImageDownloadThread.getCache(this.thread);
    }

    public StringUtils() {
    }

    /**
     * Blank or null text gives an empty array, and text without the delimiter gives a single
     * element. Otherwise empty pieces are kept, so "a,,b," split on "," gives a, empty, b, empty.
     */
    public static String[] split(String text, String delimiter) {
        String[] parts = new String[0];
        if (text == null) {
            return parts;
        } else if (text.trim().length() <= 0) {
            return parts;
        } else if (!containsDelimiter(text, delimiter)) {
            return appendString(parts, text);
        } else {
            do {
                parts = appendString(parts, text.substring(0, text.indexOf(delimiter)));
                text = text.substring(text.indexOf(delimiter) + delimiter.length());
            } while (containsDelimiter(text, delimiter));

            parts = appendString(parts, text);
            return parts;
        }
    }

    /**
     * Allocates a new array one longer and leaves the input unchanged, so building n parts copies
     * about n²/2 elements.
     */
    public static String[] appendString(String[] array, String value) {
        String[] result = new String[array.length + 1];
        System.arraycopy(array, 0, result, 0, array.length);
        result[result.length - 1] = value;
        return result;
    }

    /**
     * Matches the first delimiter character, then the rest; on a mismatch it drops the text
     * through that position and rescans. With "x:y::" and "::", the colon at index 1 fails, the
     * scan resumes on "y::" and succeeds. An empty delimiter gives false.
     */
    public static boolean containsDelimiter(String text, String delimiter) {
        int offset;
        scan:
        while (text.length() >= delimiter.length() && delimiter.length() != 0) {
            for (int index = 0; index < text.length(); ++index) {
                if (text.charAt(index) == delimiter.charAt(0)) {
                    // Stops when too few characters remain for the rest of the delimiter, which
                    // keeps charAt inside the text.
                    if (text.length() - (index + 1) < delimiter.length() - 1) {
                        return false;
                    }

                    for (offset = 1; offset < delimiter.length(); ++offset) {
                        if (text.charAt(index + offset) != delimiter.charAt(offset)) {
                            // Drops the text through this first-character match and restarts the
                            // scan on the remainder.
                            text = text.substring(index + 1);
                            continue scan;
                        }
                    }

                    return true;
                }
            }

            return false;
        }

        return false;
    }

    /**
     * Form-encodes a request value: letters, digits and "-_.*" stay, a space becomes "+" and every
     * other UTF-8 byte becomes "%XX", so "a & b" gives "a+%26+b".
     */
    public static String encodeValue(String text) {
        StringBuffer encoded = new StringBuffer();
        byte[] bytes;
        try {
            bytes = text.getBytes("UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            bytes = text.getBytes();
        }
        for (int i = 0; i < bytes.length; i++) {
            // Masking makes bytes 128 to 255 positive, so b >> 4 stays a valid hex-digit index.
            int b = bytes[i] & 0xFF;
            if ((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z') || (b >= '0' && b <= '9') || "-_.*".indexOf(b) != -1) {
                encoded.append((char) b);
            } else if (b == ' ') {
                encoded.append('+');
            } else {
                encoded.append('%').append("0123456789ABCDEF".charAt(b >> 4)).append("0123456789ABCDEF".charAt(b & 15));
            }
        }
        return encoded.toString();
    }

    /**
     * Returns 0 for null or non-numeric text, so a failure reads the same as "0".
     */
    public static int parseIntSafe(String text) {
        int value = 0;

        try {
            value = Integer.parseInt(text);
        } catch (Exception e) {
        }

        return value;
    }

    public static String formatDateTime(Date date) {
        Calendar calendar;
        (calendar = Calendar.getInstance()).setTime(date);
        // Calendar fields 5, 2, 1, 11 and 12 are day of month, zero-based month, year, hour of day
        // and minute, giving dd/MM/yyyy HH:mm.
        return padLeft(calendar.get(5), 2) + "/" + padLeft(calendar.get(2) + 1, 2) + "/" + padLeft(calendar.get(1), 4) + " " + padLeft(calendar.get(11), 2) + ":" + padLeft(calendar.get(12), 2);
    }

    /**
     * Prefixes zeros until the width is reached: padLeft(7, 2) is "07", and a longer value such as
     * 123 stays unchanged.
     */
    public static String padLeft(int value, int width) {
        String result;
        for (result = value + ""; result.length() < width; result = "0" + result) {
        }

        return result;
    }

    /**
     * Returns the trimmed line after its first "=", or the whole trimmed line when there is none,
     * because indexOf gives -1 and -1 + 1 is 0.
     */
    public static String valueAfterEquals(String line) {
        line = line.trim();
        line = line.substring(line.indexOf("=") + 1, line.length());
        return line;
    }

    /**
     * Greedy wrap on single spaces: a word that would overflow starts a new line, and a word wider
     * than maxWidth still gets a line to itself, unbroken. Empty text yields an empty array.
     */
    public static String[] wrapText(String text, TextFont font, int maxWidth) {
        Vector lines = new Vector();
        StringBuffer line = new StringBuffer();
        int start = 0;
        int end = text.indexOf(' ');
        if (end == -1) {
            end = text.length();
        }

        int lineWidth = 0;
        int spaceWidth = font.stringWidth(" ");

        while (end != -1) {
            String word = text.substring(start, end);
            int wordWidth = font.stringWidth(word);
            lineWidth += wordWidth;
            int gap;
            if (line.length() > 0) {
                gap = spaceWidth;
            } else {
                gap = 0;
            }

            lineWidth += gap;
            if (line.length() <= 0 || lineWidth <= maxWidth) {
                if (line.length() > 0) {
                    line.append(' ');
                }

                line.append(word);
            } else {
                lines.addElement(line.toString());
                line.setLength(0);
                line.append(word);
                lineWidth = wordWidth;
            }

            // A missing next space was mapped to text.length(), so reaching it means the last word
            // has been placed.
            if (end == text.length()) {
                break;
            }

            start = end + 1;
            if ((end = text.indexOf(' ', start)) == -1) {
                end = text.length();
            }
        }

        if (line.length() > 0) {
            lines.addElement(line.toString());
        }

        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    /**
     * The character that crosses maxWidth is kept: with 6-pixel characters and maxWidth 20, four
     * characters (24 pixels) are returned.
     */
    public static String truncateText(String text, int maxWidth, TextFont font) {
        String result = "";
        int index = 0;
        int width = 0;

        for (int length = text.length(); width < maxWidth && index < length; ++index) {
            char c = text.charAt(index);
            result = result + c;
            width += font.charWidth(c);
        }

        return result;
    }

    /**
     * When target does not occur, the result is an empty string, not the input.
     */
    public static String replaceFirst(String text, String target, String replacement) {
        StringBuffer buffer = new StringBuffer();
        int index;
        if ((index = text.indexOf(target)) != -1) {
            buffer.append(text.substring(0, index));
            buffer.append(replacement);
            buffer.append(text.substring(index + target.length(), text.length()));
        }

        return buffer.toString();
    }
}
