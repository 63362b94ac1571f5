/*
 * Callback that an Action calls with its id and parameter.
 */
package unnamed;

public interface Listener {
    void perform(int id, Object o);
}
