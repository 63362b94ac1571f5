package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import main.nameAA;

public final class nameBJ {
    public final String text;
    private final nameCE left, right;

    public nameBJ(String text, nameCE left, nameCE right) {
        this.text = text;
        this.left = left;
        this.right = right;
    }

    public final void input() {
        nameFP.performKeys(left, left, right);
    }

    public final void paint(Graphics g) {
        Vector<String> lines = nameGN.small.wrap(text, nameAA.width - 40);
        int height = lines.size() * 16 + 16;
        int top = nameAA.height / 2 - height / 2;
        g.setColor(nameGA.rowColour);
        g.fillRect(10, top, nameAA.width - 20, height);
        nameGA.frame(10, top, nameAA.width - 20, height, g);
        for (int index = 0; index < lines.size(); index++) {
            nameGN.small.draw(g, lines.elementAt(index), nameAA.centreX, top + 8 + index * 16, 2);
        }
        nameGA.softKeys(g, left, null, right);
    }
}
