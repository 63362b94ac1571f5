package unnamed;

import javax.microedition.lcdui.Graphics;
import main.nameAA;

public final class nameGA {
    public static int gameAC = 0x28466E;
    public static int gameAB = 0x3C82C8;

    // A row's frame; text drawn next takes its colour.
    public static void gameAB(int x, int y, int w, int h, Graphics g) {
        g.setColor(0xFFFFFF);
        g.drawRect(x, y, w - 1, h - 1);
    }

    public static void gameAA(Graphics g, nameCE left, nameCE centre, nameCE right) {
        int y = nameAA.gameBB - 18;
        g.setColor(0xFFFFFF);
        if (left != null) {
            nameGN.gameAG.gameAA(g, left.gameAB, 2, y, 0);
        }
        if (centre != null) {
            nameGN.gameAG.gameAA(g, centre.gameAB, nameAA.gameBC, y, 2);
        }
        if (right != null) {
            nameGN.gameAG.gameAA(g, right.gameAB, right.gameAF < 0 ? nameAA.gameBA - 2 : right.gameAF, y, right.gameAF < 0 ? 1 : 0);
        }
    }
}
