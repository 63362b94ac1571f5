package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import unnamed.nameFN;
import unnamed.nameGT;

public class GameMidlet extends MIDlet {
    public static String[] addresses = {nameGT.ipsv1, nameGT.ipsv2};
    public static int[] ports = {nameGT.port, nameGT.portmd};
    public static String[] serverNames = {nameGT.namesv1, nameGT.namesv2};

    static {
        // The setting -Dipsv points both servers at another address.
        String address = System.getProperty("ipsv");
        if (address != null) {
            addresses[0] = addresses[1] = address;
        }
    }

    public static int[] serverIndexes = {0, 1};
    public static int[] serverIds = {0, 1};
    public static int serverId;
    public static String ipsv = addresses[0];
    public static int port = ports[0];
    public static GameMidlet instance;

    protected void startApp() {
        if (instance == null) {
            instance = this;
            nameAA.instance = new nameAA();
            new nameFN().show();
            Display.getDisplay(this).setCurrent(nameAA.instance);
            new Thread(nameAA.instance).start();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
