package unnamed;

/**
 * Row value with an id, a label, an amount and the count still remaining. Only the id takes part
 * in equality.
 */
public final class ListItemData {
    private int id;
    private String label;
    private int amount;
    private int remaining;

    /**
     * Constructor chain: the two-argument form sets the id and label, the three-argument form adds
     * the amount, and this one adds the remaining count.
     */
    public ListItemData(int id, String label, int amount, int remaining) {
        this(id, label, amount);
        this.remaining = remaining;
    }

    private ListItemData(int id, String label, int amount) {
        this(id, label);
        this.amount = amount;
    }

    private ListItemData(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public final int getRemaining() {
        return this.remaining;
    }

    public final void setRemaining(int remaining) {
        this.remaining = remaining;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Equal when the ids match, whatever the label, amount or remaining count. hashCode is not
     * overridden, so hash-based collections will not treat equal items as duplicates.
     */
    public final boolean equals(Object other) {
        if (other != null && other instanceof ListItemData) {
            return this.id == ((ListItemData) other).id;
        } else {
            return false;
        }
    }

    /**
     * Formats the item as "label - amount - remaining", for example "Suite - 3 - 1".
     */
    public final String toString() {
        StringBuffer buffer = (new StringBuffer()).append(this.label).append(" - ").append(this.amount).append(" - ");
        return buffer.append(this.remaining).toString();
    }
}
