package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import unnamed.*;

public class nameAA extends Canvas implements Runnable, nameAF {
    public static nameAA gameAJ;
    public static int gameBA, gameBB, gameBC;
    public static boolean gameAF;
    public static int gameBR;
    // Keys pressed since the last gameAL(): 0-9 the digits, 12 left and 13 right soft key.
    public static final boolean[] gameAK = new boolean[14];
    // A pointer press began, was released (a tap), and where.
    public static boolean gameAN, gameAO;
    public static int gameAP, gameAQ;
    public static nameFP gameBD;
    public static final nameBF gameBF = new nameBF();
    public static final nameBH gameBH = new nameBH();
    public static nameBJ gameBJ;

    private static int backgroundType;

    nameAA() {
        setFullScreenMode(true);
        sizeChanged(getWidth(), getHeight());
        gameAF = hasPointerEvents();
    }

    protected void sizeChanged(int w, int h) {
        gameBA = w;
        gameBB = h;
        gameBC = w / 2;
    }

    public static void gameAC(int type) {
        backgroundType = type;
    }

    public static void gameAA(Graphics g) {
        g.setColor(0x3070B0 + backgroundType * 0x0C0A04);
        g.fillRect(0, 0, gameBA, nameGX.gameAC);
        g.setColor(0x3C7828);
        g.fillRect(0, nameGX.gameAC - 40, gameBA, 40);
        if (nameGX.gameAB) {
            g.setColor(0xFFFFFF);
            g.fillRect((nameGX.gameAI - 100) / 3 - 30, 30, 60, 20);
        }
    }

    public static boolean gameAB(int x, int y, int w, int h) {
        return gameAP >= x && gameAP < x + w && gameAQ >= y && gameAQ < y + h;
    }

    public static void gameAL() {
        for (int index = 0; index < 14; index++) {
            gameAK[index] = false;
        }
        if (gameAO) {
            gameAN = gameAO = false;
        }
    }

    public static void gameAE() {
        nameDB.gameAD().gameAA(GameMidlet.ipsv, GameMidlet.port);
    }

    public static void gameAO() {
        gameAA(nameFF.gameUM, null, null);
    }

    public static void gameAA(String text, nameCE left, nameCE right) {
        gameBJ = new nameBJ(text, left, right);
    }

    public final void gameAA(int id, Object o) {
        if (id == 8882) {
            gameBJ = null;
        } else if (id == 8885) {
            GameMidlet.gameAE.notifyDestroyed();
        }
    }

    protected void keyPressed(int keyCode) {
        int index = keyCode == -6 ? 12 : keyCode == -7 ? 13 : keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9 ? keyCode - KEY_NUM0 : -1;
        if (index < 0) {
            int action = getGameAction(keyCode);
            index = action == UP ? 2 : action == DOWN ? 8 : action == LEFT ? 4 : action == RIGHT ? 6 : action == FIRE ? 5 : -1;
        }
        if (index >= 0) {
            gameAK[index] = true;
        }
    }

    protected void pointerPressed(int x, int y) {
        gameAP = x;
        gameAQ = y;
        gameAN = true;
    }

    protected void pointerReleased(int x, int y) {
        gameAP = x;
        gameAQ = y;
        gameAO = true;
    }

    public void run() {
        while (true) {
            nameFP screen = gameBD;
            screen.gameAE();
            nameBJ dialog = gameBJ;
            if (dialog != null) {
                dialog.gameAF();
            } else if (gameBF.gameAA) {
                gameBF.gameAF();
            } else {
                screen.gameAF();
            }
            gameAL();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    protected void paint(Graphics g) {
        nameBJ dialog = gameBJ;
        gameBD.gameAA(g);
        if (dialog != null) {
            dialog.gameAA(g);
        }
    }
}
