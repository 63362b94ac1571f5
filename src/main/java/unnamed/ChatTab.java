/*
 * Holds one chat tab's lines, capped at 50. Both append forms wrap text to 160 pixels with the
 * small font and then trim. If the open view was on the last line, they move GameScreen's chatLine
 * to the new last line.
 */
package unnamed;

import java.util.Vector;

public final class ChatTab {
    public int level;
    public String name;
    public Vector<String> lines;
    public long timestamp;

    public ChatTab(String name, int level) {
        this.lines = new Vector<>();
        this.timestamp = 0L;
        this.name = name;
        this.level = level;
    }

    public final void append(String header, String body) {
        boolean follow = false;

        // Records before adding whether the view sits on the last line. If so, followChat runs
        // after adding and trimming so the view follows new text.
        if (GameScreen.chatOpen && ChatTabs.instance().current() == this && GameScreen.chatLine == this.lines.size()-1) {
            follow = true;
        }
        // String.valueOf turns a null header into the text null.
        this.lines.addElement(String.valueOf(header));
        Vector<String> wrapped = Fonts.small.wrap(body,160);
        for (int i = 0; i < wrapped.size(); i++) {
            // Wrapped body lines get a "c0" prefix; the header line is added without it.
            lines.addElement("c0" + wrapped.elementAt(i));
        }

        trimLines();
        if (follow) {
            GameScreen.gI().followChat();
        }
    }

    private void trimLines() {
        // Caps the list at 50 lines by dropping index 1, so element 0 is never removed. With 52
        // lines, two are dropped.
        while (lines.size() > 50) {
            this.lines.removeElementAt(1);
        }
    }

    /**
     * In this plain form, wrapped lines are added with no header line and no colour prefix.
     */
    public final void append(String text) {
        boolean follow = false;

        if (GameScreen.chatOpen && ChatTabs.instance().current() == this && GameScreen.chatLine == this.lines.size()-1) {
            follow = true;
        }
        Vector<String> wrapped = Fonts.small.wrap(text,160);
        for (int i = 0; i < wrapped.size(); i++) {
            lines.addElement(wrapped.elementAt(i));
        }
        trimLines();
        if (follow) {
            GameScreen.gI().followChat();
        }
    }
}
