/*
 * Pairs an item's bag slot with a template carrying its grade.
 */
package unnamed;

public final class Item {
    public final ItemTemplate itemtemplate;
    public final int indexUI;

    public Item(int slot, int grade) {
        indexUI = slot;
        itemtemplate = new ItemTemplate(grade);
    }
}
