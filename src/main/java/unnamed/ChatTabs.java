/*
 * Keeps every chat tab in one shared list. The first tab added is the current one, and tab(name)
 * returns an existing tab by name or appends a new one at level 0.
 */
package unnamed;

import java.util.Vector;

public final class ChatTabs {
    private static final ChatTabs instance = new ChatTabs();
    private final Vector<ChatTab> tabs = new Vector<>();

    public static ChatTabs instance() {
        return instance;
    }

    public final ChatTab current() {
        // Returns null while no tab exists; GameScreen checks for that before using it.
        return tabs.isEmpty() ? null : tabs.elementAt(0);
    }

    public final ChatTab tab(String name) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.elementAt(i).name.equals(name)) {
                return tabs.elementAt(i);
            }
        }
        ChatTab tab = new ChatTab(name, 0);
        tabs.addElement(tab);
        return tab;
    }
}
