/*
 * An id and label pair with getters only, printed as its label, or as an empty string when the
 * label is null.
 */
package unnamed;

public final class NamedItem {
    public NamedItem() {
    }

    public NamedItem(int id, String label) {
        this.id = id;
        this.label = label;
    }

    private int id;
    private String label;

    public final int getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String toString() {
        return this.label == null ? "" : this.label;
    }

    /**
     * Equal only to a NamedItem with the same positive id.
     */
    public final boolean equals(Object other) {
        return other instanceof NamedItem && other != null && this.id > 0 ? ((NamedItem) other).id == this.id : false;
    }
}
