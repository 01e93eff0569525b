package unnamed;

/**
 * Row value with an id, a label, an amount and a rank. Only the id takes part in equality.
 */
public final class ListItemData {
    private int id;
    private String label;
    private int amount;
    private int rank;

    /**
     * Constructor chain: the two-argument form sets the id and label, the three-argument form adds
     * the amount, and this one adds the rank.
     */
    public ListItemData(int id, String label, int amount, int rank) {
        this(id, label, amount);
        this.rank = rank;
    }

    private ListItemData(int id, String label, int amount) {
        this(id, label);
        this.amount = amount;
    }

    private ListItemData(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public final int getRank() {
        return this.rank;
    }

    public final void setRank(int rank) {
        this.rank = rank;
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
     * Equal when the ids match, whatever the label, amount or rank. hashCode is not overridden, so
     * hash-based collections will not treat equal items as duplicates.
     */
    public final boolean equals(Object other) {
        if (other != null && other instanceof ListItemData) {
            int ownId = this.id;
            int otherId = ((ListItemData)other).id;
            return ownId == otherId;
        } else {
            return false;
        }
    }

    /**
     * Formats the item as "label - amount - rank", for example "Suite - 3 - 1".
     */
    public final String toString() {
        StringBuffer buffer = (new StringBuffer()).append(this.label).append(" - ").append(this.amount).append(" - ");
        int rankValue = this.rank;
        String text = buffer.append(rankValue).toString();
        return text;
    }
}
