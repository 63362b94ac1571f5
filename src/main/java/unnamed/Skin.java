/*
 * Holds the menu row colours and draws framed rows and the three soft-key captions along the
 * bottom of the canvas, all in white.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import main.MainCanvas;

public final class Skin {
    public static int rowColour = 0x28466E;
    public static int highlightColour = 0x3C82C8;

    // A row's frame; text drawn next takes its colour.
    public static void frame(int x, int y, int w, int h, Graphics g) {
        g.setColor(0xFFFFFF);
        g.drawRect(x, y, w - 1, h - 1);
    }

    public static void softKeys(Graphics g, Action left, Action centre, Action right) {
        int y = MainCanvas.height - 18;
        g.setColor(0xFFFFFF);
        if (left != null) {
            Fonts.medium.draw(g, left.caption, 2, y, 0);
        }
        if (centre != null) {
            Fonts.medium.draw(g, centre.caption, MainCanvas.centreX, y, 2);
        }
        if (right != null) {
            // A right action with a negative x is drawn at the right edge with anchor 1. Otherwise
            // it is drawn at its own x with anchor 0, as the left caption is.
            Fonts.medium.draw(g, right.caption, right.x < 0 ? MainCanvas.width - 2 : right.x, y, right.x < 0 ? 1 : 0);
        }
    }
}
