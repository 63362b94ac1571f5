/*
 * Holds the grade that luyenda groups bag items by.
 */
package unnamed;

public final class ItemTemplate {
    public final int grade;

    public ItemTemplate(int grade) {
        this.grade = grade;
    }
}
