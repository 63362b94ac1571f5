package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class nameAU {
    public final Graphics gameAB;

    public nameAU(Graphics graphics) {
        gameAB = graphics;
    }

    public final void gameAA(int colour) {
        gameAB.setColor(colour);
    }

    public final void gameAC(int x, int y, int w, int h) {
        gameAB.fillRect(x, y, w, h);
    }

    public final void gameAA(Image image, int x, int y, int anchor) {
        gameAB.drawImage(image, x, y, anchor);
    }
}
