package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public final class nameHE {
    private static final nameHE instance = new nameHE();

    public static nameHE gameAA() {
        return instance;
    }

    public final void gameAA(String user, String pass, String version) {
        try {
            DataOutputStream out = nameDB.gameAD().gameAB(1);
            out.writeUTF(user);
            out.writeUTF(pass);
            out.writeUTF(version);
            out.flush();
        } catch (IOException e) {
            nameDB.gameAD().gameAC();
        }
    }

    public final void gameAC(nameGY[] items) {
        try {
            byte[] slots = new byte[items.length];
            int count = 0;
            for (int i = 0; i < items.length; i++) {
                if (items[i] != null) {
                    slots[count++] = (byte) items[i].indexUI;
                }
            }
            DataOutputStream out = nameDB.gameAD().gameAB(4);
            out.writeByte(count);
            out.write(slots, 0, count);
            out.flush();
        } catch (IOException e) {
            nameDB.gameAD().gameAC();
        }
    }
}
