package unnamed;

import javax.microedition.lcdui.Graphics;
import main.nameAA;

public abstract class nameFP {
    public nameCE left, centre, right;

    public void show() {
        nameAA.current = this;
    }

    public void paint(Graphics g) {
        if (nameAA.menu.shown) {
            nameAA.menu.paint(g);
        }
    }

    public void update() {
        nameAA.instance.repaint();
    }

    public void input() {
        performKeys(left, centre, right);
    }

    public static void performKeys(nameCE left, nameCE centre, nameCE right) {
        boolean tapped = nameAA.pointerUp && nameAA.pointerY >= nameAA.height - 24;
        nameCE action = null;
        if (nameAA.keys[12] || tapped && nameAA.pointerX < nameAA.width / 3) {
            action = left;
        } else if (nameAA.keys[13] || tapped && nameAA.pointerX > nameAA.width * 2 / 3) {
            action = right;
        } else if (nameAA.keys[5] || tapped) {
            action = centre;
        }
        if (action != null) {
            action.perform();
        }
    }
}
