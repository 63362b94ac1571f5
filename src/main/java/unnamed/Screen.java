/*
 * Base for the canvas screens. show makes this the canvas's current screen, paint draws the open
 * menu, update asks for a repaint, and input maps the soft keys, fire or a bottom-bar tap to the
 * left, centre or right Action.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import main.MainCanvas;

public abstract class Screen {
    public Action left, centre, right;

    public void show() {
        MainCanvas.current = this;
    }

    public void paint(Graphics g) {
        if (MainCanvas.menu.shown) {
            MainCanvas.menu.paint(g);
        }
    }

    public void update() {
        MainCanvas.instance.repaint();
    }

    public void input() {
        performKeys(left, centre, right);
    }

    public static void performKeys(Action left, Action centre, Action right) {
        // A tap counts only in the bottom 24 pixels, and its third of the width picks the action.
        // At width 240, x under 80 is left, x over 160 is right, and anything else is centre.
        boolean tapped = MainCanvas.pointerUp && MainCanvas.pointerY >= MainCanvas.height - 24;
        Action action = null;
        if (MainCanvas.keys[12] || tapped && MainCanvas.pointerX < MainCanvas.width / 3) {
            action = left;
        } else if (MainCanvas.keys[13] || tapped && MainCanvas.pointerX > MainCanvas.width * 2 / 3) {
            action = right;
        } else if (MainCanvas.keys[5] || tapped) {
            action = centre;
        }
        if (action != null) {
            action.perform();
        }
    }
}
