/*
 * Wraps the two system fonts used for text. draw maps align 2 to centre, 1 to right and any other
 * value to left, always anchored at the top. wrap breaks text at spaces into lines no wider than
 * the given width.
 */
package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class Fonts {
    public static final Fonts medium = new Fonts(Font.SIZE_MEDIUM);
    public static final Fonts small = new Fonts(Font.SIZE_SMALL);
    private final Font font;

    private Fonts(int size) {
        font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, size);
    }

    public final void draw(Graphics g, String text, int x, int y, int align) {
        g.setFont(font);
        g.drawString(text, x, y, (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT) | Graphics.TOP);
    }

    public final Vector<String> wrap(String text, int width) {
        Vector<String> lines = new Vector<>();
        String line = "";
        for (int start = 0; start <= text.length(); ) {
            int end = text.indexOf(' ', start);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(start, end);
            String joined = line.length() == 0 ? word : line + " " + word;
            // A word too wide on its own still forms its own line, since a break happens only when
            // the line already holds text; empty text gives one empty line.
            if (line.length() > 0 && font.stringWidth(joined) > width) {
                lines.addElement(line);
                line = word;
            } else {
                line = joined;
            }
            start = end + 1;
        }
        lines.addElement(line);
        return lines;
    }
}
