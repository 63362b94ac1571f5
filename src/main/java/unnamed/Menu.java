/*
 * Keeps a vertical list of Action rows centred on the canvas. open swaps in the list and shows it,
 * input moves through the rows or picks one by key or tap, and paint draws them. paint and input
 * both place the rows with top() and the 140 by 24 row box, so the drawn rows and the tap areas
 * always line up.
 */
package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import main.MainCanvas;

public final class Menu {
    public boolean shown;
    public int selected;
    private Vector<Action> entries = new Vector<>();

    public final void open(Vector<Action> commands) {
        entries = commands;
        // On a touch screen no row starts highlighted; pressing either key 2 or key 8 from -1
        // lands on row 0.
        selected = MainCanvas.touch ? -1 : 0;
        shown = true;
    }

    private int top() {
        return MainCanvas.height / 2 - entries.size() * 12;
    }

    public final void input() {
        if (MainCanvas.keys[2]) {
            selected = Math.max(0, selected - 1);
        }
        if (MainCanvas.keys[8] && selected < entries.size() - 1) {
            selected++;
        }
        boolean tapped = MainCanvas.pointerUp && MainCanvas.pointerIn(MainCanvas.centreX - 70, top(), 140, entries.size() * 24);
        if (tapped) {
            // A tap picks a row from its y. For example, height 320 with 4 rows gives a top of
            // 112, so y 150 picks (150 - 112) / 24 = row 1.
            selected = (MainCanvas.pointerY - top()) / 24;
        }
        if ((tapped || MainCanvas.keys[5] || MainCanvas.keys[12]) && selected >= 0) {
            entries.elementAt(selected).perform();
        } else if (MainCanvas.keys[13]) {
            shown = false;
        }
    }

    public final void paint(Graphics g) {
        int top = top();
        for (int index = 0; index < entries.size(); index++) {
            g.setColor(index == selected ? Skin.highlightColour : Skin.rowColour);
            g.fillRect(MainCanvas.centreX - 70, top + index * 24, 140, 24);
            Skin.frame(MainCanvas.centreX - 70, top + index * 24, 140, 24, g);
            Fonts.medium.draw(g, entries.elementAt(index).caption, MainCanvas.centreX, top + index * 24 + 4, 2);
        }
    }
}
