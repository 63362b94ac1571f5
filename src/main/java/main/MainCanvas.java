/*
 * Owns the display, the input state and the game loop. Key and pointer callbacks record presses in
 * static flags. run then ticks every 50 ms: it updates the current screen and passes input to the
 * dialog if there is one, else to the open menu, else to the screen, and then clears the flags.
 * paint draws the screen and then the dialog on top. As a Listener it handles the shared ids 8882
 * (close the dialog) and 8885 (exit).
 */
package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import unnamed.*;

public class MainCanvas extends Canvas implements Runnable, Listener {
    public static MainCanvas instance;
    public static int width, height, centreX;
    public static boolean touch;
    public static int gameBR;
    // Keys pressed since the last clearKeys(): 0-9 the digits, 12 left and 13 right soft key.
    public static final boolean[] keys = new boolean[14];
    /**
     * pointerDown is set on press and pointerUp on release, and clearKeys resets both only after a
     * release, so a held press stays visible across ticks.
     */
    public static boolean pointerDown, pointerUp;
    public static int pointerX, pointerY;
    public static Screen current;
    public static final Menu menu = new Menu();
    public static final RegisterForm registerForm = new RegisterForm();
    public static Dialog dialog;

    private static int backgroundType;

    MainCanvas() {
        setFullScreenMode(true);
        sizeChanged(getWidth(), getHeight());
        touch = hasPointerEvents();
    }

    protected void sizeChanged(int w, int h) {
        width = w;
        height = h;
        centreX = w / 2;
    }

    public static void setBackground(int type) {
        backgroundType = type;
    }

    public static void paintBackground(Graphics g) {
        // Each backdrop type adds 0x0C0A04 to the sky colour; type 2 gives 0x3070B0 + 0x181408 =
        // 0x4884B8.
        g.setColor(0x3070B0 + backgroundType * 0x0C0A04);
        g.fillRect(0, 0, width, GameScreen.viewHeight);
        g.setColor(0x3C7828);
        // The ground is a 40-pixel strip at the bottom of the view.
        g.fillRect(0, GameScreen.viewHeight - 40, width, 40);
        if (GameScreen.cloudShown) {
            g.setColor(0xFFFFFF);
            // The cloud moves one pixel every three counter steps: counter 100 puts it at x -30,
            // and counter 820 puts it at x 210.
            g.fillRect((GameScreen.cloudCounter - 100) / 3 - 30, 30, 60, 20);
        }
    }

    public static boolean pointerIn(int x, int y, int w, int h) {
        // The bounds are half-open, so a point exactly at x + w or y + h is outside.
        return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
    }

    public static void clearKeys() {
        for (int index = 0; index < keys.length; index++) {
            keys[index] = false;
        }
        if (pointerUp) {
            pointerDown = pointerUp = false;
        }
    }

    public static void connect() {
        Network.instance().connect(GameMidlet.ipsv, GameMidlet.port);
    }

    public static void showWait() {
        showDialog(Texts.pleaseWait, null, null);
    }

    public static void showDialog(String text, Action left, Action right) {
        dialog = new Dialog(text, left, right);
    }

    public final void perform(int id, Object o) {
        // 8882 closes the current dialog and 8885 ends the MIDlet; any other id does nothing.
        if (id == 8882) {
            dialog = null;
        } else if (id == 8885) {
            GameMidlet.instance.notifyDestroyed();
        }
    }

    protected void keyPressed(int keyCode) {
        // The soft keys map to slots 12 and 13 and the digits to their own slot, so KEY_NUM7 sets
        // keys[7].
        int index = keyCode == -6 ? 12 : keyCode == -7 ? 13 : keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9 ? keyCode - KEY_NUM0 : -1;
        if (index < 0) {
            int action = getGameAction(keyCode);
            // Other keys fall back to game actions on the keypad slots, so UP acts like 2, DOWN
            // like 8, LEFT like 4, RIGHT like 6 and FIRE like 5.
            index = action == UP ? 2 : action == DOWN ? 8 : action == LEFT ? 4 : action == RIGHT ? 6 : action == FIRE ? 5 : -1;
        }
        if (index >= 0) {
            keys[index] = true;
        }
    }

    protected void pointerPressed(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = true;
    }

    protected void pointerReleased(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerUp = true;
    }

    public void run() {
        while (true) {
            // current and dialog are read once into locals, so a change made during the tick
            // cannot swap the object halfway through.
            Screen screen = current;
            screen.update();
            Dialog shown = dialog;
            if (shown != null) {
                shown.input();
            } else if (menu.shown) {
                menu.input();
            } else {
                screen.input();
            }
            // Flags are cleared after input, so each press is seen for one tick only.
            clearKeys();
            try {
                // A 50 ms sleep gives about 20 ticks a second; an interrupt ends the loop.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    protected void paint(Graphics g) {
        // The dialog is read once, so a dialog closed during painting is either drawn in full or
        // not at all.
        Dialog shown = dialog;
        current.paint(g);
        if (shown != null) {
            shown.paint(g);
        }
    }
}
