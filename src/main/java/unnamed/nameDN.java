package unnamed;

import java.util.Vector;

public final class nameDN {
    private static final nameDN instance = new nameDN();
    private final Vector<nameFO> tabs = new Vector<>();

    public static nameDN instance() {
        return instance;
    }

    public final nameFO current() {
        return tabs.isEmpty() ? null : tabs.elementAt(0);
    }

    public final nameFO tab(String name) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.elementAt(i).name.equals(name)) {
                return tabs.elementAt(i);
            }
        }
        nameFO tab = new nameFO(name, 0);
        tabs.addElement(tab);
        return tab;
    }
}
