/*
 * A message box shown over the current screen: MainCanvas routes input here while dialog is set
 * and paints it after the screen. The text is rewrapped on every paint to the screen width less
 * 40.
 */
package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import main.MainCanvas;

public final class Dialog {
    public final String text;
    private final Action left, right;

    public Dialog(String text, Action left, Action right) {
        this.text = text;
        this.left = left;
        this.right = right;
    }

    public final void input() {
        Screen.performKeys(left, left, right);
    }

    public final void paint(Graphics g) {
        Vector<String> lines = Fonts.small.wrap(text, MainCanvas.width - 40);
        // Each line takes 16 pixels plus 16 pixels of padding, so two lines give 48 and the box
        // top is height/2 - 24.
        int height = lines.size() * 16 + 16;
        int top = MainCanvas.height / 2 - height / 2;
        g.setColor(Skin.rowColour);
        g.fillRect(10, top, MainCanvas.width - 20, height);
        Skin.frame(10, top, MainCanvas.width - 20, height, g);
        for (int index = 0; index < lines.size(); index++) {
            Fonts.small.draw(g, lines.elementAt(index), MainCanvas.centreX, top + 8 + index * 16, 2);
        }
        Skin.softKeys(g, left, null, right);
    }
}
