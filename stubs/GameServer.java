// A plain stand-in for the game's server: accounts in memory, login and the stone merge over the
// game's protocol. Run: java stubs/GameServer.java [port]   (14444 by default)

import java.io.*;
import java.net.*;
import java.util.*;

public class GameServer {
    static final int[] COST = {100, 500, 2000, 8000};
    static final Map<String, Account> accounts = new HashMap<>();

    static class Account {
        String pass;
        int yen = 5000;
        // Each bag slot's grade, -1 empty.
        int[] bag = new int[30];

        Account(String pass) {
            this.pass = pass;
            Arrays.fill(bag, 20, 30, -1);
        }
    }

    public static void main(String[] args) throws IOException {
        ServerSocket server = new ServerSocket(args.length > 0 ? Integer.parseInt(args[0]) : 14444, 50, InetAddress.getLoopbackAddress());
        System.out.println("listening on " + server.getLocalSocketAddress());
        while (true) {
            Socket socket = server.accept();
            new Thread(() -> serve(socket)).start();
        }
    }

    static void serve(Socket socket) {
        try (DataInputStream in = new DataInputStream(socket.getInputStream());
             DataOutputStream out = new DataOutputStream(socket.getOutputStream())) {
            Account account = null;
            while (true) {
                if (in.readByte() == 1) {
                    String name = in.readUTF(), pass = in.readUTF();
                    in.readUTF();
                    synchronized (accounts) {
                        if (name.equals("-1")) {
                            name = "tmpusr" + (accounts.size() + 1);
                            pass = String.valueOf(100000 + new Random().nextInt(900000));
                        }
                        accounts.putIfAbsent(name, new Account(pass));
                    }
                    if (!accounts.get(name).pass.equals(pass)) {
                        out.writeByte(2);
                        out.writeUTF("Wrong password for " + name);
                    } else {
                        account = accounts.get(name);
                        out.writeByte(1);
                        out.writeUTF(name);
                        out.writeUTF(pass);
                        out.writeByte(10);
                        out.writeInt(account.yen);
                        out.writeByte((int) Arrays.stream(account.bag).filter(grade -> grade >= 0).count());
                        for (int slot = 0; slot < 30; slot++) {
                            if (account.bag[slot] >= 0) {
                                out.writeByte(slot);
                                out.writeByte(account.bag[slot]);
                            }
                        }
                        chat(out, "", "Welcome, " + name);
                    }
                } else {
                    int[] slots = new int[in.readByte()];
                    for (int i = 0; i < slots.length; i++) {
                        slots[i] = in.readByte();
                    }
                    merge(out, account, slots);
                }
                out.flush();
            }
        } catch (IOException e) {
            // The client left.
        }
    }

    static void chat(DataOutputStream out, String header, String body) throws IOException {
        out.writeByte(3);
        out.writeUTF("Server");
        out.writeUTF(header);
        out.writeUTF(body);
    }

    // 4^k slots of one grade g: one item of grade g + k in the first, for COST[g + k - 1].
    static void merge(DataOutputStream out, Account account, int[] slots) throws IOException {
        int steps = slots.length == 4 ? 1 : slots.length == 16 ? 2 : 0;
        int grade = account.bag[slots[0]];
        boolean valid = steps > 0 && grade >= 0 && grade + steps <= 4
                && Arrays.stream(slots).allMatch(slot -> account.bag[slot] == grade) && account.yen >= COST[grade + steps - 1];
        if (valid) {
            for (int slot : slots) {
                account.bag[slot] = -1;
            }
            account.bag[slots[0]] = grade + steps;
            account.yen -= COST[grade + steps - 1];
        }
        out.writeByte(4);
        out.writeByte(valid ? slots[0] : -1);
        out.writeByte(grade + steps);
        out.writeInt(account.yen);
        if (valid) {
            chat(out, "Merge", slots.length + " of grade " + grade + " -> grade " + (grade + steps));
        }
    }
}
