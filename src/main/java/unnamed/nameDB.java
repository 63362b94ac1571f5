package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import main.nameAA;

public final class nameDB implements Runnable {
    private static final nameDB instance = new nameDB();
    public boolean gameAF;
    private DataInputStream input;
    private DataOutputStream output;

    public static nameDB gameAD() {
        return instance;
    }

    public final void gameAA(String host, int port) {
        try {
            StreamConnection connection = (StreamConnection) Connector.open("socket://" + host + ":" + port);
            input = connection.openDataInputStream();
            output = connection.openDataOutputStream();
            gameAF = true;
            new Thread(this).start();
        } catch (IOException e) {
            gameAC();
        }
    }

    public final DataOutputStream gameAB(int command) throws IOException {
        if (!gameAF) {
            throw new IOException();
        }
        output.writeByte(command);
        return output;
    }

    // The line failed.
    public final void gameAC() {
        gameAF = false;
        nameAA.gameAA(nameFF.gameUF, new nameCE(nameFF.gameUG, nameAA.gameAJ, 8882, null), null);
    }

    public final void run() {
        try {
            while (true) {
                int command = input.readByte();
                if (command == 1) {
                    nameFN.user = input.readUTF();
                    nameFN.pass = input.readUTF();
                    nameFR.gameAA("acc", nameFN.user);
                    nameFR.gameAA("pass", nameFN.pass);
                    nameGR.gameAA(input);
                    nameAA.gameBJ = null;
                    nameGX.gI().gameAD(0);
                } else if (command == 2) {
                    nameAA.gameAA(input.readUTF(), new nameCE(nameFF.gameUG, nameAA.gameAJ, 8882, null), null);
                } else if (command == 3) {
                    nameFO tab = nameDN.gameAD().gameAA(input.readUTF());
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
                        nameGX.gameCY[0] = new nameGY(slot, grade);
                    }
                    nameHB.gameAB();
                }
            }
        } catch (IOException e) {
            gameAC();
        }
    }
}
