/*
 * Holds the one character built from a login reply. read parses level, yen and then a count of
 * (slot, grade) pairs into a new Player, and countGrade counts the bag items whose template has a
 * given grade.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public final class Player {
    private static Player character;
    public int level;
    public int yen;
    public Item[] arritembag = new Item[30];

    public static Player mychar() {
        return character;
    }

    static void read(DataInputStream in) throws IOException {
        Player made = new Player();
        made.level = in.readByte();
        made.yen = in.readInt();
        for (int count = in.readByte(); count > 0; count--) {
            int slot = in.readByte();
            made.arritembag[slot] = new Item(slot, in.readByte());
        }
        // Assigned last, so mychar() never returns a half-read player. A read that throws leaves
        // the previous character in place.
        character = made;
    }

    public static int countGrade(int grade) {
        int count = 0;
        Item[] bag = character.arritembag;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && bag[i].itemtemplate.grade == grade) {
                count++;
            }
        }
        return count;
    }
}
