/*
 * One-method hook that receives a finished operation's result as Object.
 */
package unnamed;

public interface Callback {
    void onComplete(Object result);
}
