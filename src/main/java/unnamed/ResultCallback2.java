package unnamed;

/**
 * Single-method callback that receives one result as a plain Object.
 */
public interface ResultCallback2 {

    public void accept(Object value);

}
