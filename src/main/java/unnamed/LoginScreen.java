/*
 * Runs the login menu. show sizes the panel, builds the row captions and restores the stored
 * server. update keeps the centre soft key on the selected row's button, and input moves the
 * selection by key or tap and fires that row's Action, whose id comes back to perform. perform
 * connects and logs in, opens the register form or the server list, or stores the chosen server
 * under indServer. The credentials, the pending newUser and newPass and the shared buttons are
 * static, so every instance sees the same state.
 */
package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import main.GameMidlet;
import main.MainCanvas;

/**
 * Login menu screen. Rows map by position to menuButtons: with no user and no pending newUser,
 * rows 0..2 are play now, register and server. Otherwise rows 0..3 are login, play now, register
 * and server.
 */
public final class LoginScreen extends Screen implements Listener {

    /**
     * Panel size and position are set in show, which must run before paint or input use them.
     */
    private int panelWidth;
    private int panelHeight;
    private int panelX, panelY;
    /**
     * -1 means no row is selected; a key press then lands on the last row (up) or on row 0 (down).
     */
    private int selectedIndex = -1;
    /**
     * Row captions, rebuilt on each show to match the current credentials.
     */
    private static String[] menuItems;

    /**
     * Stored credentials, loaded once when the class is first used.
     */
    public static String user, pass;
    /**
     * Credentials waiting to replace user and pass. The login path (1003) or the confirm path
     * (10001) promotes them, and they are empty when nothing is pending.
     */
    public static String newUser = "", newPass = "";

    private static Action btnPlayNow = null;
    private static Action btnRegister = null;
    private static Action btnLogin = null;
    private static Action btnServer = null;

    /**
     * Row-to-button tables: index 0 serves the three-row layout, and index 1 serves the four-row
     * layout with login first.
     */
    private static Action[][] menuButtons = null;

    static {
        user = Records.load("acc");
        pass = Records.load("pass");

        // Missing stored values become "" so later equals and startsWith calls never see null.
        if (user == null) {
            user = "";
        }
        if (pass == null) {
            pass = "";
        }
    }

    public LoginScreen() {
        // Starts from the first server and switches only if the stored indServer matches another
        // entry; the port is not changed here.
        MainCanvas.menu.selected = GameMidlet.serverIndexes[0];
        GameMidlet.ipsv = GameMidlet.addresses[0];
        for (int i = 0; i < GameMidlet.serverIndexes.length; i++) {
            // Falls back to index 0 when the stored indServer matches no entry in
            // GameMidlet.serverIndexes.
            if (Records.loadInt("indServer") == GameMidlet.serverIndexes[i]) {
                MainCanvas.menu.selected = GameMidlet.serverIndexes[i];
                GameMidlet.ipsv = GameMidlet.addresses[i];
                break;
            }
        }
    }

    @Override
    public final void show() {
        // paintBackground fills down to viewHeight, so the login backdrop covers the whole screen.
        GameScreen.viewHeight = MainCanvas.height;
        // Backdrop.type still holds the value picked on the previous call here; it is re-picked
        // only further down.
        if (MainCanvas.gameBR == 2) {
            MainCanvas.setBackground(0);
        } else {
            MainCanvas.setBackground(Backdrop.type);
        }
        super.show();
        // Clearing the singleton makes the next GameScreen.gI() build a fresh screen.
        GameScreen.instance = null;

        // Pick a time-based value in 0..8, with 5 and 6 replaced by 4
        Backdrop.type = (byte) (System.currentTimeMillis() % 9L);
        // So the stored type is always one of 0 to 4, 7 or 8.
        if (Backdrop.type == 5 || Backdrop.type == 6) {
            Backdrop.type = 4;
        }

        GameScreen.showCloud(true);
        // Starts the cloud at x -30, just past the left edge, by paintBackground's formula.
        GameScreen.cloudCounter = 100;

        panelWidth = 170;
        panelHeight = 175;

        // Small screens get a 126x160 panel. With a 240-wide screen and the 170 panel, panelX =
        // 120 - 85 = 35.
        if (MainCanvas.width == 128 || MainCanvas.height <= 208) {
            panelWidth = 126;
            panelHeight = 160;
        }

        panelX = MainCanvas.width / 2 - panelWidth / 2;
        panelY = MainCanvas.height / 2 - panelHeight / 2;
        // Short screens lift the panel a further 10 pixels, while a 240x320 screen keeps panelY =
        // 160 - 87 = 73.
        if (MainCanvas.height <= 250) {
            panelY -= 10;
        }

        // Exit uses id 8885, which MainCanvas.perform handles by ending the MIDlet.
        right = new Action(Texts.exit, MainCanvas.instance, 8885, null);
        selectedIndex = -1;
        // When MainCanvas.touch is set, no row is highlighted until a tap picks one; otherwise
        // row 0 starts selected.
        if (!MainCanvas.touch) {
            selectedIndex = 0;
        }
        if (MainCanvas.touch && MainCanvas.width >= 320) {
            // On a 360-wide touch screen the exit caption sits at x = 180 + 88 = 268.
            right.x = MainCanvas.width / 2 + 88;
        }

        if (btnPlayNow == null) {
            // Buttons are created once and shared by every instance, so they keep this first
            // instance as listener.
            btnPlayNow = new Action(MainCanvas.touch ? "" : Texts.select, this, 1000, null);
            btnRegister = new Action(MainCanvas.touch ? "" : Texts.select, this, 1001, null);
            btnServer = new Action(MainCanvas.touch ? "" : Texts.select, this, 1002, null);
            btnLogin = new Action(MainCanvas.touch ? "" : Texts.select, this, 1003, null);

            // The four-row table puts btnLogin first, so the same three buttons move down by one
            // row.
            menuButtons = new Action[][] {
                    {btnPlayNow, btnRegister, btnServer},
                    {btnLogin, btnPlayNow, btnRegister, btnServer}
            };
        }

        // The 3-row list must use the same condition as the choice between menuButtons[0] and [1]
        // in update and input. Otherwise rows and buttons go out of step.
        if (user == null || user.equals("")) {
            if (!newUser.equals("")) {
                menuItems = new String[]{Texts.login, Texts.playNow, Texts.register, Texts.server};
            } else {
                menuItems = new String[]{Texts.playNow, Texts.register, Texts.server};
            }
        } else {
            menuItems = new String[]{Texts.login, Texts.playNow, Texts.register, Texts.server};
        }

        // Repeats the constructor's server restore, so a choice saved since then is picked up on
        // every show.
        MainCanvas.menu.selected = GameMidlet.serverIndexes[0];
        GameMidlet.ipsv = GameMidlet.addresses[0];
        for (int i = 0; i < GameMidlet.serverIndexes.length; i++) {
            if (Records.loadInt("indServer") == GameMidlet.serverIndexes[i]) {
                MainCanvas.menu.selected = GameMidlet.serverIndexes[i];
                GameMidlet.ipsv = GameMidlet.addresses[i];
                break;
            }
        }

        // Written only when absent, so the id stays the same across later visits to this screen.
        if (Records.load("random") == null) {
            Records.save("random", randomId());
        }
    }

    @Override
    public final void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, MainCanvas.width, MainCanvas.height);

        MainCanvas.paintBackground(g);

        // The logo is centred horizontally, with its middle at panelY + 10.
        g.drawImage(Assets.logo, MainCanvas.centreX - Assets.logo.getWidth() / 2, panelY + 10 - Assets.logo.getHeight() / 2, 0);

        // A -1 index is reset to 0 before it indexes GameMidlet.serverNames below.
        if (MainCanvas.menu.selected == -1) {
            MainCanvas.menu.selected = 0;
        }

        // Rows are 28 high every 35 pixels, starting 50 below panelY.
        int top = panelY + 50;

        for (int idx = 0; idx < menuItems.length; idx++) {
            g.setColor(Skin.rowColour);
            // Row idx starts at top + idx * 35; with panelY 73, row 2 spans y 193 to 220.
            g.fillRect(panelX + 10, top + idx * 35, panelWidth - 20, 28);
            Skin.frame(panelX + 10, top + idx * 35, panelWidth - 20, 28, g);
            if (idx == selectedIndex) {

                // The highlight is drawn over the plain row, not in its place.
                g.setColor(Skin.highlightColour);
                g.fillRect(panelX + 10, top + idx * 35, panelWidth - 20, 28);
                Skin.frame(panelX + 10, top + idx * 35, panelWidth - 20, 28, g);
            }

            if (idx < menuItems.length) {
                // The layout is chosen by both user and newUser being empty, the same test that
                // update and input use.
                if (user.equals("") && newUser.equals("")) {
                    // In the 3-row layout the server row is index 2; in the 4-row layout it is
                    // index 3.
                    if (idx == 2) {
                        Fonts.medium.draw(g, menuItems[idx] + GameMidlet.serverNames[MainCanvas.menu.selected], panelX + panelWidth / 2, top + idx * 35 + 8, 2);
                    } else {
                        Fonts.medium.draw(g, menuItems[idx], panelX + panelWidth / 2, top + idx * 35 + 8, 2);
                    }
                } else {
                    if (idx == 0) {
                        // Shows the pending newUser if there is one, else the user. A "tmpusr"
                        // user shows no name.
                        Fonts.medium.draw(g, menuItems[idx] + (!newUser.equals("") ? ": " + newUser : (user.startsWith("tmpusr") ? "" : ": " + user)), panelX + panelWidth / 2, top + idx * 35 + 8, 2);
                    } else {
                        if (idx == 3) {
                            Fonts.medium.draw(g, menuItems[idx] + GameMidlet.serverNames[MainCanvas.menu.selected], panelX + panelWidth / 2, top + idx * 35 + 8, 2);
                        } else {
                            Fonts.medium.draw(g, menuItems[idx], panelX + panelWidth / 2, top + idx * 35 + 8, 2);
                        }
                    }
                }
            }
        }

        // While a dialog is up, MainCanvas.paint has it draw its own soft keys, so these are
        // skipped.
        if (MainCanvas.dialog == null) {
            Skin.softKeys(g, left, centre, right);
        }
        // Screen's own painting runs after the rows and soft keys.
        super.paint(g);
    }

    @Override
    public final void update() {
        if (user.equals("") && newUser.equals("")) {
            // With selectedIndex -1, centre keeps whatever button it held before.
            if (selectedIndex >= 0 && selectedIndex < menuButtons[0].length) {
                centre = menuButtons[0][selectedIndex];
            }
        } else {
            if (selectedIndex >= 0 && selectedIndex < menuButtons[1].length) {
                centre = menuButtons[1][selectedIndex];
            }
        }
        // Counter wraps back to 100; on a 240-wide screen that happens after it passes 820.
        if (++GameScreen.cloudCounter > MainCanvas.width * 3 + 100) {
            GameScreen.cloudCounter = 100;
        }

        super.update();
    }

    @Override
    public final void input() {
        // Keys 2/4 move up and 8/6 move down, wrapping at either end of menuItems.
        if (MainCanvas.keys[2] || MainCanvas.keys[4]) {
            selectedIndex--;
            if (selectedIndex < 0) {
                selectedIndex = menuItems.length - 1;
            }
        } else if (MainCanvas.keys[8] || MainCanvas.keys[6]) {
            selectedIndex++;
            if (selectedIndex > menuItems.length - 1) {
                selectedIndex = 0;
            }
        }

        // The hit box is 140 high, four 35-pixel rows.
        if (MainCanvas.pointerUp && MainCanvas.pointerIn(panelX + 10, panelY + 45, panelWidth - 10, 140)) {
            if (MainCanvas.pointerDown) {
                // Row from tap height: with panelY 40 and a tap at y 160, (160 - 85) / 35 = 2.
                selectedIndex = (MainCanvas.pointerY - (panelY + 45)) / 35;
            }

            // The tap fires on release and uses the same table choice as update. In the three-row
            // layout a tap in the fourth band gives index 3 and fires nothing.
            if (user.equals("") && newUser.equals("")) {
                if (selectedIndex >= 0 && selectedIndex < menuButtons[0].length) {
                    menuButtons[0][selectedIndex].perform();
                }
            } else {
                if (selectedIndex >= 0 && selectedIndex < menuButtons[1].length) {
                    menuButtons[1][selectedIndex].perform();
                }
            }
        }

        // Screen's input runs before the flags are cleared, so it still sees this tick's key and
        // pointer state; run clears them again afterwards.
        super.input();

        MainCanvas.clearKeys();
    }

    private static void connectAndWait() {
        // Connects only when no connection is open. The wait dialog then replaces any dialog on
        // screen, since showDialog assigns a new one.
        if (!Network.instance().connected) {
            MainCanvas.connect();
        }
        MainCanvas.showWait();
    }

    public static boolean isGuest() {
        // Guest means an empty user or one starting with "tmpusr"; a null user is not a guest.
        return user != null && (user.startsWith("tmpusr") || user.equals(""));
    }

    /**
     * Builds the id from 12 calls to Randoms.between(0, 9), concatenated as decimal text.
     */
    public static String randomId() {
        String id = "";
        for (int i = 0; i < 12; i++) {
            id += Integer.toString(Randoms.between(0, 9));
        }
        return id;
    }

    /**
     * Dispatches on the Action ids created in this class; an unknown id does nothing.
     */
    public final void perform(int i, Object o) {
        switch (i) {
        case 200041:
            // Hides the server list and selects the first address with the fixed port 14444;
            // serverId and the saved indServer both use entry 0.
            MainCanvas.menu.shown = false;
            GameMidlet.ipsv = GameMidlet.addresses[0];
            GameMidlet.port = 14444;
            GameMidlet.serverId = GameMidlet.serverIds[0];
            Records.save("indServer", GameMidlet.serverIndexes[0]);
            break;

        case 200042:
            // Same as 200041 but with port 14446.
            MainCanvas.menu.shown = false;
            GameMidlet.ipsv = GameMidlet.addresses[0];
            GameMidlet.port = 14446;
            GameMidlet.serverId = GameMidlet.serverIds[0];
            Records.save("indServer", GameMidlet.serverIndexes[0]);
            break;

        case 1000:
            // A named guest first gets a confirm dialog whose accept comes back as 10001.
            if (isGuest() && !user.equals("")) {
                // Declining uses id 8882, which MainCanvas.perform handles by closing the dialog.
                MainCanvas.showDialog(Texts.guestLeftBehind, new Action(Texts.login, this, 10001, null), new Action(Texts.no, MainCanvas.instance, 8882, null));
            } else {
                // Other users connect and log in with fixed values rather than user and pass.
                connectAndWait();
                Requests.instance().login("-1", "12345", "1.4.8");
            }
            break;

        case 10001:
            // connectAndWait replaces the confirm dialog with the wait dialog, so this case needs
            // no separate close.
            connectAndWait();
            // The login call uses fixed values, so promoting newUser afterwards only changes the
            // stored credentials.
            Requests.instance().login("-1", "12345", "1.4.8");

            if (!newUser.equals("")) {
                user = newUser;
                pass = newPass;
                newUser = "";
                newPass = "";

                Records.save("acc", user);
                Records.save("pass", pass);
            }
            break;

        case 1001:
            // A named guest with no pending registration is asked first, and accepting comes back
            // as 10004.
            if (isGuest() && !user.equals("") && newUser.equals("")) {
                MainCanvas.showDialog(Texts.guestLeftBehind, new Action(Texts.confirmRegister, this, 10004, null), new Action(Texts.no, MainCanvas.instance, 8882, null));
            } else {
                MainCanvas.registerForm.show();
            }
            break;

        case 10004:
            // Closes the confirm dialog before the form opens.
            MainCanvas.dialog = null;
            MainCanvas.registerForm.show();
            break;

        case 1003:
            connectAndWait();
            // Here newUser is promoted before the login call, so the call sends the new
            // credentials.
            if (!newUser.equals("")) {
                user = newUser;
                pass = newPass;
                newUser = "";
                newPass = "";

                Records.save("acc", user);
                Records.save("pass", pass);
            }
            // Sends the stored credentials, or the ones just promoted from newUser.
            Requests.instance().login(user, pass, "1.4.8");
            break;

        case 20000:
            MainCanvas.menu.shown = false;
            GameMidlet.ipsv = GameMidlet.addresses[0];
            // Unlike the LOCAL cases, the port comes from the ports table rather than a fixed
            // number.
            GameMidlet.port = GameMidlet.ports[0];
            GameMidlet.serverId = GameMidlet.serverIds[0];
            // Stores the GameMidlet.serverIndexes entry, the value the constructor matches
            // indServer against.
            Records.save("indServer", GameMidlet.serverIndexes[0]);
            break;
        case 20001:
            MainCanvas.menu.shown = false;
            // Second entry: address, port and id come from index 1, and serverIndexes[1] is saved.
            GameMidlet.ipsv = GameMidlet.addresses[1];
            GameMidlet.port = GameMidlet.ports[1];
            GameMidlet.serverId = GameMidlet.serverIds[1];
            Records.save("indServer", GameMidlet.serverIndexes[1]);
            break;

        case 1002:
            // Builds the server list; each entry carries the id that selects that server in this
            // perform.
            Vector<Action> entries = new Vector<>();
            // LOCAL entries are added only when Assets.localServers is 1 or 2.
            if (Assets.localServers == 1) {
                entries.addElement(new Action("LOCAL 44",
                        this, 200041, null
                ));
            } else if (Assets.localServers == 2) {
                entries.addElement(new Action("LOCAL 46",
                        this, 200042, null
                ));
            }
            // Displayed names come from serverNames indexed through serverIndexes.
            entries.addElement(new Action(
                    GameMidlet.serverNames[GameMidlet.serverIndexes[0]],
                    this, 20000, null
            ));
            entries.addElement(new Action(
                    GameMidlet.serverNames[GameMidlet.serverIndexes[1]],
                    this, 20001, null
            ));
            MainCanvas.menu.open(entries);
            // Restores the highlighted server from the stored choice, except when MainCanvas.touch
            // is set.
            if (Records.loadInt("indServer") != -1) {
                if (!MainCanvas.touch) {
                    // The stored value is used directly as the menu position.
                    MainCanvas.menu.selected = Records.loadInt("indServer");
                }
            }
            break;
        }
    }

}
