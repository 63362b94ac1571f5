package unnamed;

public final class nameDN {
    private static final nameDN instance = new nameDN();
    private final nameFJ tabs = new nameFJ();

    public static nameDN gameAD() {
        return instance;
    }

    // The tab on view: the first, or null.
    public final nameFO gameAE() {
        return tabs.isEmpty() ? null : (nameFO) tabs.elementAt(0);
    }

    public final nameFO gameAA(String name) {
        for (int i = 0; i < tabs.size(); i++) {
            if (((nameFO) tabs.elementAt(i)).name.equals(name)) {
                return (nameFO) tabs.elementAt(i);
            }
        }
        nameFO tab = new nameFO(name, 0);
        tabs.addElement(tab);
        return tab;
    }
}
