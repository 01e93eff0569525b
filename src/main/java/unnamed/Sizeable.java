package unnamed;

/**
 * Reports whether an object holds anything and how much it holds.
 */
public interface Sizeable {
    boolean isEmpty();

    int getSize();
}
