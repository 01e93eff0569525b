/*
 * Pairs a numeric id with a display label, printing as the label or an empty string when none is
 * set.
 */
package unnamed;

public final class Option {
    private int id;
    private String label;

    public Option() {
    }

    public Option(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String toString() {
        if (this.label == null) {
            return "";
        }
        return this.label;
    }

    public final boolean equals(Object o) {
        if (o instanceof Option && o != null) {
            // Only ids are compared, and only a positive id can match, so id-0 options are never
            // equal, even to themselves.
            if (this.id > 0 && ((Option) o).id == this.id) {
                return true;
            }
            return false;
        }
        return false;
    }
}
