package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import main.nameAA;

public final class nameBJ {
    public final String gameAB;
    private final nameCE left, right;

    public nameBJ(String text, nameCE left, nameCE right) {
        this.gameAB = text;
        this.left = left;
        this.right = right;
    }

    public final void gameAF() {
        nameFP.gameAG(left, left, right);
    }

    public final void gameAA(Graphics g) {
        Vector<String> lines = nameGN.gameAK.gameAA(gameAB, nameAA.gameBA - 40);
        int height = lines.size() * 16 + 16;
        int top = nameAA.gameBB / 2 - height / 2;
        g.setColor(nameGA.gameAC);
        g.fillRect(10, top, nameAA.gameBA - 20, height);
        nameGA.gameAB(10, top, nameAA.gameBA - 20, height, g);
        for (int index = 0; index < lines.size(); index++) {
            nameGN.gameAK.gameAA(g, lines.elementAt(index), nameAA.gameBC, top + 8 + index * 16, 2);
        }
        nameGA.gameAA(g, left, null, right);
    }
}
