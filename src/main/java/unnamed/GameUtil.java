/*
 * Holds the two server addresses, names and ports that GameMidlet copies into its tables, plus the
 * merge routine that the game screen's left soft key starts. luyenda scans the bag grade by grade
 * and removes a group of same-grade items. It sends the group through Requests and blocks on
 * Answer until the answer comes or five seconds pass, then tries the next group.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

public final class GameUtil {

    public static String ipsv1 = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '4', '9' });
    public static String ipsv2 = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '4', '9' });

    public static String namesv1 = new String(new char[] { 'D', 'E', 'M', 'O', ' ', 'S', 'E', 'R', 'V', 'E', 'R', ' ', '2' });
    public static String namesv2 = new String(new char[] { 'D', 'E', 'M', 'O', ' ', 'S', 'E', 'R', 'V', 'E', 'R', ' ', '2' });

    public static int port = 14444, portmd = 14444;

    /**
     * True when any grade 0..3 has at least four bag items, the smallest group luyenda forms.
     */
    public static boolean hasReadyGrade() {
        int grade;
        for (grade = 0; grade < 4; grade++) {
            if (Player.countGrade(grade) >= 4) {
                return true;
            }
        }
        return false;
    }

    // Merges bag items of each grade in groups of 4 or 16 while enough yen is available
    public static void luyenda() {
        Player mychar = Player.mychar();
        if (nameGU.gameAB instanceof nameED)
            return;
        // Characters at level 9 or below do nothing here.
        if (mychar.level <= 9) {
            return;
        }
        if (!hasReadyGrade()) {
            return;
        }

        Vector<Item> source = new Vector<>();
        int grade;
        for (grade = 0; grade < 4; grade++) {
            // source is emptied and refilled from the whole bag for each grade.
            source.removeAllElements();
            int i;
            for (i = 0; i < mychar.arritembag.length; i++) {
                Item item = mychar.arritembag[i];
                if (item != null) {
                    if (item.itemtemplate.grade == grade) {
                        source.addElement(item);
                    }
                }
            }
            // Group size i grows 1, 4, 16 while yen covers GameScreen.mergeCost for the next grade,
            // the bag has 4*i items and i is below 16. With 10 items it stops at 4. Grade 3 can
            // only reach 4.
            while (source.size() >= 4) {
                i = 1;
                int cost = grade;
                // For grade 0 with 16 items and 600 yen, the costs 100 and 500 both pass, so i
                // reaches 16; with 300 yen the 500 check fails and i stays at 4.
                for (; cost < 4; i <<= 2, cost++) {
                    if (GameScreen.mergeCost[cost] <= mychar.yen && (i << 2) <= source.size() && i < 16) {
                        continue;
                    }
                    break;
                }

                // A group of 1 ends the whole method, not just this grade.
                if (i == 1)
                    return;

                // Switches the game screen to panel 12 so the group's grades are shown.
                GameScreen.gI().show(12);
                GameScreen.mergeItems = new Item[24];
                // Takes i items from the front of source; each pass removes at least four, so the
                // while loop ends.
                for (int k = 0; k < i; k++) {
                    Item item = source.elementAt(0);
                    GameScreen.mergeItems[k] = item;
                    // Items leave the bag before the send. Only the first slot of mergeItems is put
                    // back afterwards, if it is non-null.
                    mychar.arritembag[item.indexUI] = null;
                    source.removeElementAt(0);
                }

                Requests.instance().merge(GameScreen.mergeItems);
                // Blocks the caller for up to five seconds per group.
                Answer.await();
                // When slot 0 is empty after the wait, nothing goes back into the bag.
                if (GameScreen.mergeItems[0] == null) {
                    continue;
                }
                mychar.arritembag[GameScreen.mergeItems[0].indexUI] = GameScreen.mergeItems[0];
            }
        }
    }

    public static Calendar gmtCalendar() {
        // Fixed offset of seven hours ahead of GMT, with no daylight saving.
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }
}
