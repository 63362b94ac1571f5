package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public final class nameGR {
    private static nameGR character;
    public int level;
    public int yen;
    public nameGY[] arritembag = new nameGY[30];

    public static nameGR mychar() {
        return character;
    }

    static void read(DataInputStream in) throws IOException {
        nameGR made = new nameGR();
        made.level = in.readByte();
        made.yen = in.readInt();
        for (int count = in.readByte(); count > 0; count--) {
            int slot = in.readByte();
            made.arritembag[slot] = new nameGY(slot, in.readByte());
        }
        character = made;
    }

    public static int countGrade(int grade) {
        int count = 0;
        nameGY[] bag = character.arritembag;
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] != null && bag[i].itemtemplate.grade == grade) {
                count++;
            }
        }
        return count;
    }
}
