package unnamed;

public final class nameGY {
    public final nameGZ itemtemplate;
    public final int indexUI;

    public nameGY(int slot, int grade) {
        indexUI = slot;
        itemtemplate = new nameGZ(grade);
    }
}
