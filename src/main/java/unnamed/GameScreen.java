/*
 * Draws the in-game panel: level and yen, a count per grade, the merge group's grades when panel
 * 12 is set, and the current chat tab scrolled to chatLine. The screen is a lazy singleton reached
 * through gI. Its static fields are shared with LoginScreen, ChatTab, MainCanvas.paintBackground
 * and GameUtil.luyenda. The left soft key (id 1) starts a merge and the right one (id 2) toggles
 * chat.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import main.MainCanvas;

public final class GameScreen extends Screen implements Listener {
    public static GameScreen instance;
    public static int viewHeight;
    public static int cloudCounter;
    public static boolean cloudShown;
    public static boolean chatOpen;
    /**
     * Index of the bottom chat line shown. It is shared by all tabs, and input keeps it within
     * 0..size-1 while scrolling.
     */
    public static int chatLine;
    public static Item[] mergeItems = new Item[24];
    /**
     * Read from an item's grade upward; luyenda checks one entry for each step of group growth.
     */
    public static final int[] mergeCost = {100, 500, 2000, 8000};
    /**
     * Colour for a line that starts with c and a digit; the digit is the index.
     */
    private static final int[] lineColours = {0xFFFF80, 0x80FF80, 0xFF8080, 0x80C0FF, 0xFFFFFF, 0xFFC040, 0xC080FF, 0x80FFFF, 0xC0C0C0, 0xFF80C0};
    private int panel;

    private GameScreen() {
        left = new Action(Texts.merge, this, 1, null);
        right = new Action(Texts.chat, this, 2, null);
    }

    public static GameScreen gI() {
        if (instance == null) {
            instance = new GameScreen();
        }
        return instance;
    }

    public static void showCloud(boolean cloud) {
        cloudShown = cloud;
    }

    public final void show(int panel) {
        this.panel = panel;
        show();
    }

    public final void followChat() {
        ChatTab tab = ChatTabs.instance().current();
        if (tab != null) {
            chatLine = tab.lines.size() - 1;
        }
    }

    public final void perform(int id, Object o) {
        if (id == 1) {
            GameUtil.luyenda();
        } else {
            chatOpen = !chatOpen;
            followChat();
        }
    }

    public final void input() {
        ChatTab tab = ChatTabs.instance().current();
        if (chatOpen && tab != null) {
            // Key 2 scrolls up a line and key 8 scrolls down a line.
            if (MainCanvas.keys[2] && chatLine > 0) {
                chatLine--;
            }
            if (MainCanvas.keys[8] && chatLine < tab.lines.size() - 1) {
                chatLine++;
            }
        }
        super.input();
    }

    public final void paint(Graphics g) {
        g.setColor(0x182838);
        g.fillRect(0, 0, MainCanvas.width, MainCanvas.height);
        g.setColor(0xFFFFFF);
        Player character = Player.mychar();
        Fonts.medium.draw(g, Texts.level + character.level + "  " + Texts.yen + character.yen, MainCanvas.centreX, 4, 2);
        for (int grade = 0; grade < 4; grade++) {
            Fonts.medium.draw(g, Texts.grade + grade + ": " + Player.countGrade(grade), 8, 30 + grade * 20, 0);
        }
        for (int k = 0; panel == 12 && k < mergeItems.length; k++) {
            if (mergeItems[k] != null) {
                // Panel 12 lists each merge slot's grade right-aligned, one 14-pixel row per slot.
                Fonts.small.draw(g, Texts.grade + mergeItems[k].itemtemplate.grade, MainCanvas.width - 8, 30 + k * 14, 1);
            }
        }
        ChatTab tab = ChatTabs.instance().current();
        // Draws upward from chatLine, 14 pixels per line, starting at height - 40 while y stays
        // above 110; a 320-high screen draws y 280 down to 112, which is 13 lines.
        for (int line = chatLine, y = MainCanvas.height - 40; chatOpen && tab != null && line >= 0 && y > 110; line--, y -= 14) {
            String text = tab.lines.elementAt(line);
            g.setColor(0xFFFFFF);
            if (text.length() > 1 && text.charAt(0) == 'c' && Character.isDigit(text.charAt(1))) {
                // The c-and-digit prefix picks the colour and is cut from the text, so ChatTab's
                // c0 body lines draw in lineColours[0].
                g.setColor(lineColours[text.charAt(1) - '0']);
                text = text.substring(2);
            }
            Fonts.small.draw(g, text, 8, y, 0);
        }
        Skin.softKeys(g, left, centre, right);
        super.paint(g);
    }
}
