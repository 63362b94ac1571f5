package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import main.nameAA;

public final class nameDB implements Runnable {
    private static final nameDB instance = new nameDB();
    public boolean connected;
    private DataInputStream input;
    private DataOutputStream output;

    public static nameDB instance() {
        return instance;
    }

    public final void connect(String host, int port) {
        try {
            StreamConnection connection = (StreamConnection) Connector.open("socket://" + host + ":" + port);
            input = connection.openDataInputStream();
            output = connection.openDataOutputStream();
            connected = true;
            new Thread(this).start();
        } catch (IOException e) {
            fail();
        }
    }

    public final DataOutputStream send(int command) throws IOException {
        if (!connected) {
            throw new IOException();
        }
        output.writeByte(command);
        return output;
    }

    public final void fail() {
        connected = false;
        nameAA.showDialog(nameFF.connectionFailed, new nameCE(nameFF.ok, nameAA.instance, 8882, null), null);
    }

    public final void run() {
        try {
            while (true) {
                int command = input.readByte();
                if (command == 1) {
                    nameFN.user = input.readUTF();
                    nameFN.pass = input.readUTF();
                    nameFR.save("acc", nameFN.user);
                    nameFR.save("pass", nameFN.pass);
                    nameGR.read(input);
                    nameAA.dialog = null;
                    nameGX.gI().show(0);
                } else if (command == 2) {
                    nameAA.showDialog(input.readUTF(), new nameCE(nameFF.ok, nameAA.instance, 8882, null), null);
                } else if (command == 3) {
                    nameFO tab = nameDN.instance().tab(input.readUTF());
                    String header = input.readUTF();
                    String body = input.readUTF();
                    if (header.length() == 0) {
                        tab.append(body);
                    } else {
                        tab.append(header, body);
                    }
                } else if (command == 4) {
                    int slot = input.readByte();
                    int grade = input.readByte();
                    nameGR.mychar().yen = input.readInt();
                    if (slot >= 0) {
                        nameGX.mergeItems[0] = new nameGY(slot, grade);
                    }
                    nameHB.arrived();
                }
            }
        } catch (IOException e) {
            fail();
        }
    }
}
