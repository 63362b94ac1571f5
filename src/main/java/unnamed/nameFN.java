package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import main.GameMidlet;
import main.nameAA;

/**
 * Login menu screen. Rows map by position to menuButtons: with no user and no pending newUser,
 * rows 0..2 are login, register and server. Otherwise rows 0..3 are submit, login, register and
 * server.
 */
public final class nameFN extends nameFP implements nameAF {

    private int panelWidth;
    private int panelHeight;
    private int panelX, panelY;
    private int selectedIndex = -1;
    private static String[] menuItems;

    public static String user, pass;
    public static String newUser = "", newPass = "";

    private static nameCE btnLogin = null;
    private static nameCE btnRegister = null;
    private static nameCE btnSubmit = null;
    private static nameCE btnServer = null;

    private static nameCE[][] menuButtons = null;

    static {
        user = nameFR.load("acc");
        pass = nameFR.load("pass");

        // Missing stored values become "" so later equals and startsWith calls never see null.
        if (user == null) {
            user = "";
        }
        if (pass == null) {
            pass = "";
        }
    }

    public nameFN() {
        nameAA.menu.selected = GameMidlet.serverIndexes[0];
        GameMidlet.ipsv = GameMidlet.addresses[0];
        for (int i = 0; i < GameMidlet.serverIndexes.length; i++) {
            // Falls back to index 0 when the stored indServer matches no entry in
            // GameMidlet.serverIndexes.
            if (nameFR.loadInt("indServer") == GameMidlet.serverIndexes[i]) {
                nameAA.menu.selected = GameMidlet.serverIndexes[i];
                GameMidlet.ipsv = GameMidlet.addresses[i];
                break;
            }
        }
    }

    @Override
    public final void show() {
        nameGX.viewHeight = nameAA.height;
        // nameHF.type still holds the value picked on the previous call here; it is re-picked
        // only further down.
        if (nameAA.gameBR == 2) {
            nameAA.setBackground(0);
        } else {
            nameAA.setBackground(nameHF.type);
        }
        super.show();
        nameGX.instance = null;

        // Pick a time-based value in 0..8, with 5 and 6 replaced by 4
        nameHF.type = (byte) (System.currentTimeMillis() % 9L);
        if (nameHF.type == 5 || nameHF.type == 6) {
            nameHF.type = 4;
        }

        nameGX.showCloud(true);
        nameGX.cloudCounter = 100;

        panelWidth = 170;
        panelHeight = 175;

        // Small screens get a 126x160 panel. With a 240-wide screen and the 170 panel, panelX =
        // 120 - 85 = 35.
        if (nameAA.width == 128 || nameAA.height <= 208) {
            panelWidth = 126;
            panelHeight = 160;
        }

        panelX = nameAA.width / 2 - panelWidth / 2;
        panelY = nameAA.height / 2 - panelHeight / 2;
        if (nameAA.height <= 250) {
            panelY -= 10;
        }

        right = new nameCE(nameFF.exit, nameAA.instance, 8885, null);
        selectedIndex = -1;
        // When nameAA.touch is set, no row is highlighted until a tap picks one; otherwise
        // row 0 starts selected.
        if (!nameAA.touch) {
            selectedIndex = 0;
        }
        if (nameAA.touch && nameAA.width >= 320) {
            right.x = nameAA.width / 2 + 88;
        }

        if (btnLogin == null) {
            // Buttons are created once and shared by every instance, so they keep this first
            // instance as listener.
            btnLogin = new nameCE(nameAA.touch ? "" : nameFF.select, this, 1000, null);
            btnRegister = new nameCE(nameAA.touch ? "" : nameFF.select, this, 1001, null);
            btnServer = new nameCE(nameAA.touch ? "" : nameFF.select, this, 1002, null);
            btnSubmit = new nameCE(nameAA.touch ? "" : nameFF.select, this, 1003, null);

            menuButtons = new nameCE[][] {
                    {btnLogin, btnRegister, btnServer},
                    {btnSubmit, btnLogin, btnRegister, btnServer}
            };
        }

        // The 3-row list must use the same condition as the choice between menuButtons[0] and [1]
        // in update and input. Otherwise rows and buttons go out of step.
        if (user == null || user.equals("")) {
            if (!newUser.equals("")) {
                menuItems = new String[]{nameFF.login, nameFF.playNow, nameFF.register, nameFF.server};
            } else {
                menuItems = new String[]{nameFF.playNow, nameFF.register, nameFF.server};
            }
        } else {
            menuItems = new String[]{nameFF.login, nameFF.playNow, nameFF.register, nameFF.server};
        }

        nameAA.menu.selected = GameMidlet.serverIndexes[0];
        GameMidlet.ipsv = GameMidlet.addresses[0];
        for (int i = 0; i < GameMidlet.serverIndexes.length; i++) {
            if (nameFR.loadInt("indServer") == GameMidlet.serverIndexes[i]) {
                nameAA.menu.selected = GameMidlet.serverIndexes[i];
                GameMidlet.ipsv = GameMidlet.addresses[i];
                break;
            }
        }

        // Written only when absent, so the id stays the same across later visits to this screen.
        if (nameFR.load("random") == null) {
            nameFR.save("random", randomId());
        }
    }

    @Override
    public final void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, nameAA.width, nameAA.height);

        nameAA.paintBackground(g);

        g.drawImage(nameEP.logo, nameAA.centreX - nameEP.logo.getWidth() / 2, panelY + 10 - nameEP.logo.getHeight() / 2, 0);

        // A -1 index is reset to 0 before it indexes GameMidlet.serverNames below.
        if (nameAA.menu.selected == -1) {
            nameAA.menu.selected = 0;
        }

        // Rows are 28 high every 35 pixels, starting 50 below panelY.
        int top = panelY + 50;

        for (int idx = 0; idx < menuItems.length; idx++) {
            g.setColor(nameGA.rowColour);
            g.fillRect(panelX + 10, top + idx * 35, panelWidth - 20, 28);
            nameGA.frame(panelX + 10, top + idx * 35, panelWidth - 20, 28, g);
            if (idx == selectedIndex) {

                g.setColor(nameGA.highlightColour);
                g.fillRect(panelX + 10, top + idx * 35, panelWidth - 20, 28);
                nameGA.frame(panelX + 10, top + idx * 35, panelWidth - 20, 28, g);
            }

            if (idx < menuItems.length) {
                if (user.equals("") && newUser.equals("")) {
                    // In the 3-row layout the server row is index 2; in the 4-row layout it is
                    // index 3.
                    if (idx == 2) {
                        nameGN.medium.draw(g, menuItems[idx] + GameMidlet.serverNames[nameAA.menu.selected], panelX + panelWidth / 2, top + idx * 35 + 8, 2);
                    } else {
                        nameGN.medium.draw(g, menuItems[idx], panelX + panelWidth / 2, top + idx * 35 + 8, 2);
                    }
                } else {
                    if (idx == 0) {
                        // Shows the pending newUser if there is one, else the user. A "tmpusr"
                        // user shows no name.
                        nameGN.medium.draw(g, menuItems[idx] + (!newUser.equals("") ? ": " + newUser : (user.startsWith("tmpusr") ? "" : ": " + user)), panelX + panelWidth / 2, top + idx * 35 + 8, 2);
                    } else {
                        if (idx == 3) {
                            nameGN.medium.draw(g, menuItems[idx] + GameMidlet.serverNames[nameAA.menu.selected], panelX + panelWidth / 2, top + idx * 35 + 8, 2);
                        } else {
                            nameGN.medium.draw(g, menuItems[idx], panelX + panelWidth / 2, top + idx * 35 + 8, 2);
                        }
                    }
                }
            }
        }

        if (nameAA.dialog == null) {
            nameGA.softKeys(g, left, centre, right);
        }
        super.paint(g);
    }

    @Override
    public final void update() {
        if (user.equals("") && newUser.equals("")) {
            if (selectedIndex >= 0 && selectedIndex < menuButtons[0].length) {
                centre = menuButtons[0][selectedIndex];
            }
        } else {
            if (selectedIndex >= 0 && selectedIndex < menuButtons[1].length) {
                centre = menuButtons[1][selectedIndex];
            }
        }
        // Counter wraps back to 100; on a 240-wide screen that happens after it passes 820.
        if (++nameGX.cloudCounter > nameAA.width * 3 + 100) {
            nameGX.cloudCounter = 100;
        }

        super.update();
    }

    @Override
    public final void input() {
        // Keys 2/4 move up and 8/6 move down, wrapping at either end of menuItems.
        if (nameAA.keys[2] || nameAA.keys[4]) {
            selectedIndex--;
            if (selectedIndex < 0) {
                selectedIndex = menuItems.length - 1;
            }
        } else if (nameAA.keys[8] || nameAA.keys[6]) {
            selectedIndex++;
            if (selectedIndex > menuItems.length - 1) {
                selectedIndex = 0;
            }
        }

        // The hit box is 140 high, four 35-pixel rows.
        if (nameAA.pointerUp && nameAA.pointerIn(panelX + 10, panelY + 45, panelWidth - 10, 140)) {
            if (nameAA.pointerDown) {
                // Row from tap height: with panelY 40 and a tap at y 160, (160 - 85) / 35 = 2.
                selectedIndex = (nameAA.pointerY - (panelY + 45)) / 35;
            }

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

        super.input();

        nameAA.clearKeys();
    }

    private static void resetState() {
        if (!nameDB.instance().connected) {
            nameAA.connect();
        }
        nameAA.showWait();
    }

    public static boolean isGuest() {
        // Guest means an empty user or one starting with "tmpusr"; a null user is not a guest.
        return user != null && (user.startsWith("tmpusr") || user.equals(""));
    }

    /**
     * Builds the id from 12 calls to nameCP.between(0, 9), concatenated as decimal text.
     */
    public static String randomId() {
        String id = "";
        for (int i = 0; i < 12; i++) {
            id += Integer.toString(nameCP.between(0, 9));
        }
        return id;
    }

    public final void perform(int i, Object o) {
        switch (i) {
        case 200041:
            nameAA.menu.shown = false;
            GameMidlet.ipsv = GameMidlet.addresses[0];
            GameMidlet.port = 14444;
            GameMidlet.serverId = GameMidlet.serverIds[0];
            nameFR.save("indServer", GameMidlet.serverIds[0]);
            break;

        case 200042:
            nameAA.menu.shown = false;
            GameMidlet.ipsv = GameMidlet.addresses[0];
            GameMidlet.port = 14446;
            GameMidlet.serverId = GameMidlet.serverIds[0];
            nameFR.save("indServer", GameMidlet.serverIds[0]);
            break;

        case 1000:
            // A named guest first gets a confirm dialog whose accept comes back as 10001.
            if (isGuest() && !user.equals("")) {
                nameAA.showDialog(nameFF.guestLeftBehind, new nameCE(nameFF.login, this, 10001, null), new nameCE(nameFF.no, nameAA.instance, 8882, null));
            } else {
                resetState();
                nameHE.instance().login("-1", "12345", "1.4.8");
            }
            break;

        case 10001:
            resetState();
            // The login call uses fixed values, so promoting newUser afterwards only changes the
            // stored credentials.
            nameHE.instance().login("-1", "12345", "1.4.8");

            if (!newUser.equals("")) {
                user = newUser;
                pass = newPass;
                newUser = "";
                newPass = "";

                nameFR.save("acc", user);
                nameFR.save("pass", pass);
            }
            break;

        case 1001:
            if (isGuest() && !user.equals("") && newUser.equals("")) {
                nameAA.showDialog(nameFF.guestLeftBehind, new nameCE(nameFF.confirmRegister, this, 10004, null), new nameCE(nameFF.no, nameAA.instance, 8882, null));
            } else {
                nameAA.registerForm.show();
            }
            break;

        case 10004:
            nameAA.dialog = null;
            nameAA.registerForm.show();
            break;

        case 1003:
            resetState();
            // Here newUser is promoted before the login call, so the call sends the new
            // credentials.
            if (!newUser.equals("")) {
                user = newUser;
                pass = newPass;
                newUser = "";
                newPass = "";

                nameFR.save("acc", user);
                nameFR.save("pass", pass);
            }
            nameHE.instance().login(user, pass, "1.4.8");
            break;

        case 20000:
            nameAA.menu.shown = false;
            GameMidlet.ipsv = GameMidlet.addresses[0];
            GameMidlet.port = GameMidlet.ports[0];
            GameMidlet.serverId = GameMidlet.serverIds[0];
            // Stores the GameMidlet.serverIndexes entry, the value the constructor matches
            // indServer against.
            nameFR.save("indServer", GameMidlet.serverIndexes[0]);
            break;
        case 20001:
            nameAA.menu.shown = false;
            GameMidlet.ipsv = GameMidlet.addresses[1];
            GameMidlet.port = GameMidlet.ports[1];
            GameMidlet.serverId = GameMidlet.serverIds[1];
            nameFR.save("indServer", GameMidlet.serverIndexes[1]);
            break;

        case 1002:
            Vector<nameCE> entries = new Vector<>();
            // LOCAL entries are added only when nameEP.localServers is 1 or 2.
            if (nameEP.localServers == 1) {
                entries.addElement(new nameCE("LOCAL 44",
                        this, 200041, null
                ));
            } else if (nameEP.localServers == 2) {
                entries.addElement(new nameCE("LOCAL 46",
                        this, 200042, null
                ));
            }
            entries.addElement(new nameCE(
                    GameMidlet.serverNames[GameMidlet.serverIndexes[0]],
                    this, 20000, null
            ));
            entries.addElement(new nameCE(
                    GameMidlet.serverNames[GameMidlet.serverIndexes[1]],
                    this, 20001, null
            ));
            nameAA.menu.open(entries);
            // Restores the highlighted server from the stored choice, except when nameAA.touch
            // is set.
            if (nameFR.loadInt("indServer") != -1) {
                if (!nameAA.touch) {
                    nameAA.menu.selected = nameFR.loadInt("indServer");
                }
            }
            break;
        }
    }

}
