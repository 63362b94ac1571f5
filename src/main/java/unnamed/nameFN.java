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
        user = nameFR.gameAC("acc");
        pass = nameFR.gameAC("pass");

        // Missing stored values become "" so later equals and startsWith calls never see null.
        if (user == null) {
            user = "";
        }
        if (pass == null) {
            pass = "";
        }
    }

    public nameFN() {
        nameAA.gameBF.gameAC = GameMidlet.gameAD[0];
        GameMidlet.ipsv = GameMidlet.gameAA[0];
        for (int i = 0; i < GameMidlet.gameAD.length; i++) {
            // Falls back to index 0 when the stored indServer matches no entry in
            // GameMidlet.gameAD.
            if (nameFR.gameAD("indServer") == GameMidlet.gameAD[i]) {
                nameAA.gameBF.gameAC = GameMidlet.gameAD[i];
                GameMidlet.ipsv = GameMidlet.gameAA[i];
                break;
            }
        }
    }

    @Override
    public final void gameAD() {
        nameGX.gameAC = nameAA.gameBB;
        // gameAM still holds the value picked on the previous call here; it is re-picked only
        // further down.
        if (nameAA.gameBR == 2) {
            nameAA.gameAC(0);
        } else {
            nameAA.gameAC(nameHF.gameAM);
        }
        super.gameAD();
        nameGX.gameAA = null;

        // Pick a time-based value in 0..8, with 5 and 6 replaced by 4
        nameHF.gameAM = (byte) (System.currentTimeMillis() % 9L);
        if (nameHF.gameAM == 5 || nameHF.gameAM == 6) {
            nameHF.gameAM = 4;
        }

        nameGX.gameAA(true);
        nameGX.gameAI = 100;

        panelWidth = 170;
        panelHeight = 175;

        // Small screens get a 126x160 panel. With a 240-wide screen and the 170 panel, panelX =
        // 120 - 85 = 35.
        if (nameAA.gameBA == 128 || nameAA.gameBB <= 208) {
            panelWidth = 126;
            panelHeight = 160;
        }

        panelX = nameAA.gameBA / 2 - panelWidth / 2;
        panelY = nameAA.gameBB / 2 - panelHeight / 2;
        if (nameAA.gameBB <= 250) {
            panelY -= 10;
        }

        gameAN = new nameCE(nameFF.gameDD, nameAA.gameAJ, 8885, null);
        selectedIndex = -1;
        // When nameAA.gameAF is set, no row is highlighted until a tap picks one; otherwise row 0
        // starts selected.
        if (!nameAA.gameAF) {
            selectedIndex = 0;
        }
        if (nameAA.gameAF && nameAA.gameBA >= 320) {
            gameAN.gameAF = nameAA.gameBA / 2 + 88;
        }

        if (btnLogin == null) {
            // Buttons are created once and shared by every instance, so they keep this first
            // instance as listener.
            btnLogin = new nameCE(nameAA.gameAF ? "" : nameFF.gameDF, this, 1000, null);
            btnRegister = new nameCE(nameAA.gameAF ? "" : nameFF.gameDF, this, 1001, null);
            btnServer = new nameCE(nameAA.gameAF ? "" : nameFF.gameDF, this, 1002, null);
            btnSubmit = new nameCE(nameAA.gameAF ? "" : nameFF.gameDF, this, 1003, null);

            menuButtons = new nameCE[][] {
                    {btnLogin, btnRegister, btnServer},
                    {btnSubmit, btnLogin, btnRegister, btnServer}
            };
        }

        // The 3-row list must use the same condition as the choice between menuButtons[0] and [1]
        // in gameAE and gameAF. Otherwise rows and buttons go out of step.
        if (user == null || user.equals("")) {
            if (!newUser.equals("")) {
                menuItems = new String[]{nameFF.gameUB, nameFF.gameUA, nameFF.gameUC, nameFF.gameUD};
            } else {
                menuItems = new String[]{nameFF.gameUA, nameFF.gameUC, nameFF.gameUD};
            }
        } else {
            menuItems = new String[]{nameFF.gameUB, nameFF.gameUA, nameFF.gameUC, nameFF.gameUD};
        }

        nameAA.gameBF.gameAC = GameMidlet.gameAD[0];
        GameMidlet.ipsv = GameMidlet.gameAA[0];
        for (int i = 0; i < GameMidlet.gameAD.length; i++) {
            if (nameFR.gameAD("indServer") == GameMidlet.gameAD[i]) {
                nameAA.gameBF.gameAC = GameMidlet.gameAD[i];
                GameMidlet.ipsv = GameMidlet.gameAA[i];
                break;
            }
        }

        // Written only when absent, so the id stays the same across later visits to this screen.
        if (nameFR.gameAC("random") == null) {
            nameFR.gameAA("random", randomId());
        }
    }

    @Override
    public final void gameAA(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, nameAA.gameBA, nameAA.gameBB);

        nameAA.gameAA(g);

        g.drawImage(nameEP.gameAB, nameAA.gameBC - nameEP.gameAB.getWidth() / 2, panelY + 10 - nameEP.gameAB.getHeight() / 2, 0);

        // A -1 index is reset to 0 before it indexes GameMidlet.gameAL below.
        if (nameAA.gameBF.gameAC == -1) {
            nameAA.gameBF.gameAC = 0;
        }

        // Rows are 28 high every 35 pixels, starting 50 below panelY.
        int top = panelY + 50;

        for (int idx = 0; idx < menuItems.length; idx++) {
            g.setColor(nameGA.gameAC);
            g.fillRect(panelX + 10, top + idx * 35, panelWidth - 20, 28);
            nameGA.gameAB(panelX + 10, top + idx * 35, panelWidth - 20, 28, g);
            if (idx == selectedIndex) {

                g.setColor(nameGA.gameAB);
                g.fillRect(panelX + 10, top + idx * 35, panelWidth - 20, 28);
                nameGA.gameAB(panelX + 10, top + idx * 35, panelWidth - 20, 28, g);
            }

            if (idx < menuItems.length) {
                if (user.equals("") && newUser.equals("")) {
                    // In the 3-row layout the server row is index 2; in the 4-row layout it is
                    // index 3.
                    if (idx == 2) {
                        nameGN.gameAG.gameAA(g, menuItems[idx] + GameMidlet.gameAL[nameAA.gameBF.gameAC], panelX + panelWidth / 2, top + idx * 35 + 8, 2);
                    } else {
                        nameGN.gameAG.gameAA(g, menuItems[idx], panelX + panelWidth / 2, top + idx * 35 + 8, 2);
                    }
                } else {
                    if (idx == 0) {
                        // Shows the pending newUser if there is one, else the user. A "tmpusr"
                        // user shows no name.
                        nameGN.gameAG.gameAA(g, menuItems[idx] + (!newUser.equals("") ? ": " + newUser : (user.startsWith("tmpusr") ? "" : ": " + user)), panelX + panelWidth / 2, top + idx * 35 + 8, 2);
                    } else {
                        if (idx == 3) {
                            nameGN.gameAG.gameAA(g, menuItems[idx] + GameMidlet.gameAL[nameAA.gameBF.gameAC], panelX + panelWidth / 2, top + idx * 35 + 8, 2);
                        } else {
                            nameGN.gameAG.gameAA(g, menuItems[idx], panelX + panelWidth / 2, top + idx * 35 + 8, 2);
                        }
                    }
                }
            }
        }

        if (nameAA.gameBJ == null) {
            nameGA.gameAA(g, gameAL, gameAM, gameAN);
        }
        super.gameAA(g);
    }

    @Override
    public final void gameAE() {
        if (user.equals("") && newUser.equals("")) {
            if (selectedIndex >= 0 && selectedIndex < menuButtons[0].length) {
                gameAM = menuButtons[0][selectedIndex];
            }
        } else {
            if (selectedIndex >= 0 && selectedIndex < menuButtons[1].length) {
                gameAM = menuButtons[1][selectedIndex];
            }
        }
        // Counter wraps back to 100; on a 240-wide screen that happens after it passes 820.
        if (++nameGX.gameAI > nameAA.gameBA * 3 + 100) {
            nameGX.gameAI = 100;
        }

        super.gameAE();
    }

    @Override
    public final void gameAF() {
        // Keys 2/4 move up and 8/6 move down, wrapping at either end of menuItems.
        if (nameAA.gameAK[2] || nameAA.gameAK[4]) {
            selectedIndex--;
            if (selectedIndex < 0) {
                selectedIndex = menuItems.length - 1;
            }
        } else if (nameAA.gameAK[8] || nameAA.gameAK[6]) {
            selectedIndex++;
            if (selectedIndex > menuItems.length - 1) {
                selectedIndex = 0;
            }
        }

        // The hit box is 140 high, four 35-pixel rows.
        if (nameAA.gameAO && nameAA.gameAB(panelX + 10, panelY + 45, panelWidth - 10, 140)) {
            if (nameAA.gameAN) {
                // Row from tap height: with panelY 40 and a tap at y 160, (160 - 85) / 35 = 2.
                selectedIndex = (nameAA.gameAQ - (panelY + 45)) / 35;
            }

            if (user.equals("") && newUser.equals("")) {
                if (selectedIndex >= 0 && selectedIndex < menuButtons[0].length) {
                    menuButtons[0][selectedIndex].gameAA();
                }
            } else {
                if (selectedIndex >= 0 && selectedIndex < menuButtons[1].length) {
                    menuButtons[1][selectedIndex].gameAA();
                }
            }
        }

        super.gameAF();

        nameAA.gameAL();
    }

    private static void resetState() {
        if (!nameDB.gameAD().gameAF) {
            nameAA.gameAE();
        }
        nameAA.gameAO();
    }

    public static boolean isGuest() {
        // Guest means an empty user or one starting with "tmpusr"; a null user is not a guest.
        return user != null && (user.startsWith("tmpusr") || user.equals(""));
    }

    /**
     * Builds the id from 12 calls to nameCP.gameAB(0, 9), concatenated as decimal text.
     */
    public static String randomId() {
        String id = "";
        for (int i = 0; i < 12; i++) {
            id += Integer.toString(nameCP.gameAB(0, 9));
        }
        return id;
    }

    public final void gameAA(int i, Object o) {
        switch (i) {
        case 200041:
            nameAA.gameBF.gameAA = false;
            GameMidlet.ipsv = GameMidlet.gameAA[0];
            GameMidlet.port = 14444;
            GameMidlet.gameAK = GameMidlet.gameAC[0];
            nameFR.gameAA("indServer", GameMidlet.gameAC[0]);
            break;

        case 200042:
            nameAA.gameBF.gameAA = false;
            GameMidlet.ipsv = GameMidlet.gameAA[0];
            GameMidlet.port = 14446;
            GameMidlet.gameAK = GameMidlet.gameAC[0];
            nameFR.gameAA("indServer", GameMidlet.gameAC[0]);
            break;

        case 1000:
            // A named guest first gets a confirm dialog whose accept comes back as 10001.
            if (isGuest() && !user.equals("")) {
                nameAA.gameAA(nameFF.gameTY, new nameCE(nameFF.gameUB, this, 10001, null), new nameCE(nameFF.gameDC, nameAA.gameAJ, 8882, null));
            } else {
                resetState();
                nameHE.gameAA().gameAA("-1", "12345", "1.4.8");
            }
            break;

        case 10001:
            resetState();
            // The login call uses fixed values, so promoting newUser afterwards only changes the
            // stored credentials.
            nameHE.gameAA().gameAA("-1", "12345", "1.4.8");

            if (!newUser.equals("")) {
                user = newUser;
                pass = newPass;
                newUser = "";
                newPass = "";

                nameFR.gameAA("acc", user);
                nameFR.gameAA("pass", pass);
            }
            break;

        case 1001:
            if (isGuest() && !user.equals("") && newUser.equals("")) {
                nameAA.gameAA(nameFF.gameTY, new nameCE(nameFF.gameUE, this, 10004, null), new nameCE(nameFF.gameDC, nameAA.gameAJ, 8882, null));
            } else {
                nameAA.gameBH.gameAD();
            }
            break;

        case 10004:
            nameAA.gameBJ = null;
            nameAA.gameBH.gameAD();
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

                nameFR.gameAA("acc", user);
                nameFR.gameAA("pass", pass);
            }
            nameHE.gameAA().gameAA(user, pass, "1.4.8");
            break;

        case 20000:
            nameAA.gameBF.gameAA = false;
            GameMidlet.ipsv = GameMidlet.gameAA[0];
            GameMidlet.port = GameMidlet.gameAB[0];
            GameMidlet.gameAK = GameMidlet.gameAC[0];
            // Stores the GameMidlet.gameAD entry, the value the constructor matches indServer
            // against.
            nameFR.gameAA("indServer", GameMidlet.gameAD[0]);
            break;
        case 20001:
            nameAA.gameBF.gameAA = false;
            GameMidlet.ipsv = GameMidlet.gameAA[1];
            GameMidlet.port = GameMidlet.gameAB[1];
            GameMidlet.gameAK = GameMidlet.gameAC[1];
            nameFR.gameAA("indServer", GameMidlet.gameAD[1]);
            break;

        case 1002:
            Vector<nameCE> entries = new Vector<>();
            // LOCAL entries are added only when nameEP.gameAA is 1 or 2.
            if (nameEP.gameAA == 1) {
                entries.addElement(new nameCE("LOCAL 44",
                        this, 200041, null
                ));
            } else if (nameEP.gameAA == 2) {
                entries.addElement(new nameCE("LOCAL 46",
                        this, 200042, null
                ));
            }
            entries.addElement(new nameCE(
                    GameMidlet.gameAL[GameMidlet.gameAD[0]],
                    this, 20000, null
            ));
            entries.addElement(new nameCE(
                    GameMidlet.gameAL[GameMidlet.gameAD[1]],
                    this, 20001, null
            ));
            nameAA.gameBF.gameAA(entries);
            // Restores the highlighted server from the stored choice, except when nameAA.gameAF is
            // set.
            if (nameFR.gameAD("indServer") != -1) {
                if (!nameAA.gameAF) {
                    nameAA.gameBF.gameAC = nameFR.gameAD("indServer");
                }
            }
            break;
        }
    }

}
