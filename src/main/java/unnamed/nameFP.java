package unnamed;

import javax.microedition.lcdui.Graphics;
import main.nameAA;

public abstract class nameFP {
    public nameCE gameAL, gameAM, gameAN;

    public void gameAD() {
        nameAA.gameBD = this;
    }

    // Paints the pop-up menu over the screen while it shows.
    public void gameAA(Graphics g) {
        if (nameAA.gameBF.gameAA) {
            nameAA.gameBF.gameAB(g);
        }
    }

    public void gameAE() {
        nameAA.gameAJ.repaint();
    }

    public void gameAF() {
        gameAG(gameAL, gameAM, gameAN);
    }

    public static void gameAG(nameCE left, nameCE centre, nameCE right) {
        boolean tapped = nameAA.gameAO && nameAA.gameAQ >= nameAA.gameBB - 24;
        nameCE command = null;
        if (nameAA.gameAK[12] || tapped && nameAA.gameAP < nameAA.gameBA / 3) {
            command = left;
        } else if (nameAA.gameAK[13] || tapped && nameAA.gameAP > nameAA.gameBA * 2 / 3) {
            command = right;
        } else if (nameAA.gameAK[5] || tapped) {
            command = centre;
        }
        if (command != null) {
            command.gameAA();
        }
    }
}
