/*
 * Builds client messages on the stream that Network.send returns. send writes the command byte,
 * each method writes its fields and flushes, and any IOException goes to Network.fail. That
 * includes the one send throws when there is no connection.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public final class Requests {
    private static final Requests instance = new Requests();

    public static Requests instance() {
        return instance;
    }

    public final void login(String user, String pass, String version) {
        try {
            DataOutputStream out = Network.instance().send(1);
            out.writeUTF(user);
            out.writeUTF(pass);
            out.writeUTF(version);
            out.flush();
        } catch (IOException e) {
            Network.instance().fail();
        }
    }

    public final void merge(Item[] items) {
        try {
            // Only non-null items are sent, packed to the front. For example, [a, null, b] sends a
            // count of 2, then the indexUI of a and of b.
            byte[] slots = new byte[items.length];
            int count = 0;
            for (int i = 0; i < items.length; i++) {
                if (items[i] != null) {
                    slots[count++] = (byte) items[i].indexUI;
                }
            }
            DataOutputStream out = Network.instance().send(4);
            out.writeByte(count);
            out.write(slots, 0, count);
            out.flush();
        } catch (IOException e) {
            Network.instance().fail();
        }
    }
}
