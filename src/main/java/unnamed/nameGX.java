package unnamed;

import javax.microedition.lcdui.Graphics;
import main.nameAA;

public final class nameGX extends nameFP implements nameAF {
    public static nameGX gameAA;
    public static int gameAC;
    // The cloud's counter, and whether it paints.
    public static int gameAI;
    public static boolean gameAB;
    // The chat view is open; its bottom line.
    public static boolean gameDU;
    public static int gameBT;
    // The merge panel's items; the yen a merge of grade 0..3 costs.
    public static nameGY[] gameCY = new nameGY[24];
    public static final int[] gameEC = {100, 500, 2000, 8000};
    private static final int[] lineColours = {0xFFFF80, 0x80FF80, 0xFF8080, 0x80C0FF, 0xFFFFFF, 0xFFC040, 0xC080FF, 0x80FFFF, 0xC0C0C0, 0xFF80C0};
    private int panel;

    private nameGX() {
        gameAL = new nameCE(nameFF.gameUI, this, 1, null);
        gameAN = new nameCE(nameFF.gameUJ, this, 2, null);
    }

    public static nameGX gI() {
        if (gameAA == null) {
            gameAA = new nameGX();
        }
        return gameAA;
    }

    public static void gameAA(boolean cloud) {
        gameAB = cloud;
    }

    public final void gameAD(int panel) {
        this.panel = panel;
        gameAD();
    }

    public final void gameBM() {
        nameFO tab = nameDN.gameAD().gameAE();
        if (tab != null) {
            gameBT = tab.lines.size() - 1;
        }
    }

    public final void gameAA(int id, Object o) {
        if (id == 1) {
            nameGT.luyenda();
        } else {
            gameDU = !gameDU;
            gameBM();
        }
    }

    public final void gameAF() {
        nameFO tab = nameDN.gameAD().gameAE();
        if (gameDU && tab != null) {
            if (nameAA.gameAK[2] && gameBT > 0) {
                gameBT--;
            }
            if (nameAA.gameAK[8] && gameBT < tab.lines.size() - 1) {
                gameBT++;
            }
        }
        super.gameAF();
    }

    public final void gameAA(Graphics g) {
        g.setColor(0x182838);
        g.fillRect(0, 0, nameAA.gameBA, nameAA.gameBB);
        g.setColor(0xFFFFFF);
        nameGR character = nameGR.mychar();
        nameGN.gameAG.gameAA(g, nameFF.gameUN + character.gameAU + "  " + nameFF.gameUO + character.yen, nameAA.gameBC, 4, 2);
        for (int grade = 0; grade < 4; grade++) {
            nameGN.gameAG.gameAA(g, nameFF.gameUP + grade + ": " + nameGR.gameAK(grade), 8, 30 + grade * 20, 0);
        }
        for (int k = 0; panel == 12 && k < gameCY.length; k++) {
            if (gameCY[k] != null) {
                nameGN.gameAK.gameAA(g, nameFF.gameUP + gameCY[k].itemtemplate.gameAA, nameAA.gameBA - 8, 30 + k * 14, 1);
            }
        }
        nameFO tab = nameDN.gameAD().gameAE();
        for (int line = gameBT, y = nameAA.gameBB - 40; gameDU && tab != null && line >= 0 && y > 110; line--, y -= 14) {
            String text = tab.lines.elementAt(line);
            g.setColor(0xFFFFFF);
            if (text.length() > 1 && text.charAt(0) == 'c' && Character.isDigit(text.charAt(1))) {
                g.setColor(lineColours[text.charAt(1) - '0']);
                text = text.substring(2);
            }
            nameGN.gameAK.gameAA(g, text, 8, y, 0);
        }
        nameGA.gameAA(g, gameAL, gameAM, gameAN);
        super.gameAA(g);
    }
}
