package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import unnamed.nameFN;
import unnamed.nameGT;

public class GameMidlet extends MIDlet {
    public static String[] gameAA = {nameGT.ipsv1, nameGT.ipsv2};
    public static int[] gameAB = {nameGT.port, nameGT.portmd};
    public static String[] gameAL = {nameGT.namesv1, nameGT.namesv2};

    static {
        // The setting -Dipsv points both servers at another address.
        String address = System.getProperty("ipsv");
        if (address != null) {
            gameAA[0] = gameAA[1] = address;
        }
    }

    // Server index (the record "indServer"), server id.
    public static int[] gameAD = {0, 1};
    public static int[] gameAC = {0, 1};
    public static int gameAK;
    public static String ipsv = gameAA[0];
    public static int port = gameAB[0];
    public static GameMidlet gameAE;

    protected void startApp() {
        if (gameAE == null) {
            gameAE = this;
            nameAA.gameAJ = new nameAA();
            new nameFN().gameAD();
            Display.getDisplay(this).setCurrent(nameAA.gameAJ);
            new Thread(nameAA.gameAJ).start();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
