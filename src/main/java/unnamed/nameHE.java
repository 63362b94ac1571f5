package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public final class nameHE {
    private static final nameHE instance = new nameHE();

    public static nameHE instance() {
        return instance;
    }

    public final void login(String user, String pass, String version) {
        try {
            DataOutputStream out = nameDB.instance().send(1);
            out.writeUTF(user);
            out.writeUTF(pass);
            out.writeUTF(version);
            out.flush();
        } catch (IOException e) {
            nameDB.instance().fail();
        }
    }

    public final void merge(nameGY[] items) {
        try {
            byte[] slots = new byte[items.length];
            int count = 0;
            for (int i = 0; i < items.length; i++) {
                if (items[i] != null) {
                    slots[count++] = (byte) items[i].indexUI;
                }
            }
            DataOutputStream out = nameDB.instance().send(4);
            out.writeByte(count);
            out.write(slots, 0, count);
            out.flush();
        } catch (IOException e) {
            nameDB.instance().fail();
        }
    }
}
