package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import main.nameAA;

public final class nameBF {
    public boolean shown;
    public int selected;
    private Vector<nameCE> entries = new Vector<>();

    public final void open(Vector<nameCE> commands) {
        entries = commands;
        selected = nameAA.touch ? -1 : 0;
        shown = true;
    }

    private int top() {
        return nameAA.height / 2 - entries.size() * 12;
    }

    public final void input() {
        if (nameAA.keys[2]) {
            selected = Math.max(0, selected - 1);
        }
        if (nameAA.keys[8] && selected < entries.size() - 1) {
            selected++;
        }
        boolean tapped = nameAA.pointerUp && nameAA.pointerIn(nameAA.centreX - 70, top(), 140, entries.size() * 24);
        if (tapped) {
            selected = (nameAA.pointerY - top()) / 24;
        }
        if ((tapped || nameAA.keys[5] || nameAA.keys[12]) && selected >= 0) {
            entries.elementAt(selected).perform();
        } else if (nameAA.keys[13]) {
            shown = false;
        }
    }

    public final void paint(Graphics g) {
        int top = top();
        for (int index = 0; index < entries.size(); index++) {
            g.setColor(index == selected ? nameGA.highlightColour : nameGA.rowColour);
            g.fillRect(nameAA.centreX - 70, top + index * 24, 140, 24);
            nameGA.frame(nameAA.centreX - 70, top + index * 24, 140, 24, g);
            nameGN.medium.draw(g, entries.elementAt(index).caption, nameAA.centreX, top + index * 24 + 4, 2);
        }
    }
}
