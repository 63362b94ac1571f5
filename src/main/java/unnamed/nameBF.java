package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import main.nameAA;

public final class nameBF {
    public boolean gameAA;
    public int gameAC;
    private Vector<nameCE> entries = new Vector<>();

    public final void gameAA(Vector<nameCE> commands) {
        entries = commands;
        gameAC = nameAA.gameAF ? -1 : 0;
        gameAA = true;
    }

    private int top() {
        return nameAA.gameBB / 2 - entries.size() * 12;
    }

    public final void gameAF() {
        if (nameAA.gameAK[2]) {
            gameAC = Math.max(0, gameAC - 1);
        }
        if (nameAA.gameAK[8] && gameAC < entries.size() - 1) {
            gameAC++;
        }
        boolean tapped = nameAA.gameAO && nameAA.gameAB(nameAA.gameBC - 70, top(), 140, entries.size() * 24);
        if (tapped) {
            gameAC = (nameAA.gameAQ - top()) / 24;
        }
        if ((tapped || nameAA.gameAK[5] || nameAA.gameAK[12]) && gameAC >= 0) {
            entries.elementAt(gameAC).gameAA();
        } else if (nameAA.gameAK[13]) {
            gameAA = false;
        }
    }

    public final void gameAB(Graphics g) {
        int top = top();
        for (int index = 0; index < entries.size(); index++) {
            g.setColor(index == gameAC ? nameGA.gameAB : nameGA.gameAC);
            g.fillRect(nameAA.gameBC - 70, top + index * 24, 140, 24);
            nameGA.gameAB(nameAA.gameBC - 70, top + index * 24, 140, 24, g);
            nameGN.gameAG.gameAA(g, entries.elementAt(index).gameAB, nameAA.gameBC, top + index * 24 + 4, 2);
        }
    }
}
