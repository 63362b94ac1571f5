package unnamed;

import javax.microedition.lcdui.Graphics;
import main.nameAA;

public final class nameGX extends nameFP implements nameAF {
    public static nameGX instance;
    public static int viewHeight;
    public static int cloudCounter;
    public static boolean cloudShown;
    public static boolean chatOpen;
    public static int chatLine;
    public static nameGY[] mergeItems = new nameGY[24];
    public static final int[] mergeCost = {100, 500, 2000, 8000};
    private static final int[] lineColours = {0xFFFF80, 0x80FF80, 0xFF8080, 0x80C0FF, 0xFFFFFF, 0xFFC040, 0xC080FF, 0x80FFFF, 0xC0C0C0, 0xFF80C0};
    private int panel;

    private nameGX() {
        left = new nameCE(nameFF.merge, this, 1, null);
        right = new nameCE(nameFF.chat, this, 2, null);
    }

    public static nameGX gI() {
        if (instance == null) {
            instance = new nameGX();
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
        nameFO tab = nameDN.instance().current();
        if (tab != null) {
            chatLine = tab.lines.size() - 1;
        }
    }

    public final void perform(int id, Object o) {
        if (id == 1) {
            nameGT.luyenda();
        } else {
            chatOpen = !chatOpen;
            followChat();
        }
    }

    public final void input() {
        nameFO tab = nameDN.instance().current();
        if (chatOpen && tab != null) {
            if (nameAA.keys[2] && chatLine > 0) {
                chatLine--;
            }
            if (nameAA.keys[8] && chatLine < tab.lines.size() - 1) {
                chatLine++;
            }
        }
        super.input();
    }

    public final void paint(Graphics g) {
        g.setColor(0x182838);
        g.fillRect(0, 0, nameAA.width, nameAA.height);
        g.setColor(0xFFFFFF);
        nameGR character = nameGR.mychar();
        nameGN.medium.draw(g, nameFF.level + character.level + "  " + nameFF.yen + character.yen, nameAA.centreX, 4, 2);
        for (int grade = 0; grade < 4; grade++) {
            nameGN.medium.draw(g, nameFF.grade + grade + ": " + nameGR.countGrade(grade), 8, 30 + grade * 20, 0);
        }
        for (int k = 0; panel == 12 && k < mergeItems.length; k++) {
            if (mergeItems[k] != null) {
                nameGN.small.draw(g, nameFF.grade + mergeItems[k].itemtemplate.grade, nameAA.width - 8, 30 + k * 14, 1);
            }
        }
        nameFO tab = nameDN.instance().current();
        for (int line = chatLine, y = nameAA.height - 40; chatOpen && tab != null && line >= 0 && y > 110; line--, y -= 14) {
            String text = tab.lines.elementAt(line);
            g.setColor(0xFFFFFF);
            if (text.length() > 1 && text.charAt(0) == 'c' && Character.isDigit(text.charAt(1))) {
                g.setColor(lineColours[text.charAt(1) - '0']);
                text = text.substring(2);
            }
            nameGN.small.draw(g, text, 8, y, 0);
        }
        nameGA.softKeys(g, left, centre, right);
        super.paint(g);
    }
}
