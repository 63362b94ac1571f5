/*
 * A soft-key or menu command: perform passes its id and param to its listener, which tells
 * commands that share one listener apart by id.
 */
package unnamed;

public final class Action {
    public final String caption;
    private final Listener listener;
    private final int id;
    private final Object param;
    // The x of the caption; -1 keeps the soft key's usual place.
    public int x = -1;

    public Action(String caption, Listener listener, int id, Object param) {
        this.caption = caption;
        this.listener = listener;
        this.id = id;
        this.param = param;
    }

    public final void perform() {
        listener.perform(id, param);
    }
}
