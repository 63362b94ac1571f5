/*
 * Starts the game once by building the shared canvas, showing the login screen, making the canvas
 * current and starting its loop thread. The static tables hold two server entries side by side,
 * and LoginScreen copies one entry into ipsv and port.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import unnamed.GameUtil;
import unnamed.LoginScreen;

public class GameMidlet extends MIDlet {
    public static String[] addresses = {GameUtil.ipsv1, GameUtil.ipsv2};
    public static int[] ports = {GameUtil.port, GameUtil.portmd};
    public static String[] serverNames = {GameUtil.namesv1, GameUtil.namesv2};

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
    /**
     * Declared after the static block, so it picks up an address set through -Dipsv.
     */
    public static String ipsv = addresses[0];
    public static int port = ports[0];
    public static GameMidlet instance;

    protected void startApp() {
        if (instance == null) {
            instance = this;
            // The canvas must exist first, because LoginScreen.show reads its size fields and uses
            // MainCanvas.instance as the exit listener.
            MainCanvas.instance = new MainCanvas();
            new LoginScreen().show();
            Display.getDisplay(this).setCurrent(MainCanvas.instance);
            new Thread(MainCanvas.instance).start();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
