/*
 * Owns the one socket to the game server. connect opens both streams and starts run on its own
 * thread, which reads a command byte and then that command's fields, forever. The fields update
 * LoginScreen, Records, Player, ChatTabs and GameScreen. send writes a command byte and hands the
 * stream back, and the caller writes the fields and flushes. Every IOException ends in fail, which
 * clears connected and shows the connection-failed dialog.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import main.MainCanvas;

public final class Network implements Runnable {
    private static final Network instance = new Network();
    public boolean connected;
    private DataInputStream input;
    private DataOutputStream output;

    public static Network instance() {
        return instance;
    }

    public final void connect(String host, int port) {
        try {
            StreamConnection connection = (StreamConnection) Connector.open("socket://" + host + ":" + port);
            input = connection.openDataInputStream();
            output = connection.openDataOutputStream();
            connected = true;
            // The reader thread starts only after both streams and connected are set, because run
            // reads input at once.
            new Thread(this).start();
        } catch (IOException e) {
            fail();
        }
    }

    public final DataOutputStream send(int command) throws IOException {
        if (!connected) {
            // Throwing here sends a request made without a connection into the caller's own
            // IOException handling, which in Requests calls fail.
            throw new IOException();
        }
        output.writeByte(command);
        return output;
    }

    public final void fail() {
        connected = false;
        MainCanvas.showDialog(Texts.connectionFailed, new Action(Texts.ok, MainCanvas.instance, 8882, null), null);
    }

    public final void run() {
        try {
            while (true) {
                // Each command value fixes how many fields follow. Any other value reads no
                // fields, so the next byte is read as a command.
                int command = input.readByte();
                if (command == 1) {
                    LoginScreen.user = input.readUTF();
                    LoginScreen.pass = input.readUTF();
                    Records.save("acc", LoginScreen.user);
                    Records.save("pass", LoginScreen.pass);
                    Player.read(input);
                    MainCanvas.dialog = null;
                    GameScreen.gI().show(0);
                } else if (command == 2) {
                    MainCanvas.showDialog(input.readUTF(), new Action(Texts.ok, MainCanvas.instance, 8882, null), null);
                } else if (command == 3) {
                    ChatTab tab = ChatTabs.instance().tab(input.readUTF());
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
                    Player.mychar().yen = input.readInt();
                    // A negative slot means nothing was merged. mergeItems keeps its old entry,
                    // but yen is still taken from the reply.
                    if (slot >= 0) {
                        GameScreen.mergeItems[0] = new Item(slot, grade);
                    }
                    Answer.arrived();
                }
            }
        } catch (IOException e) {
            // Any read error, including the socket closing, ends the loop for good and shows the
            // failure dialog.
            fail();
        }
    }
}
