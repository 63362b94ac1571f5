/*
 * Static values that LoginScreen reads when it builds the server list and draws its panel.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Assets {
    // 1 or 2 add the LOCAL entries to the server list.
    public static int localServers;
    // The logo: no art ships, so a blank placeholder.
    public static final Image logo = Image.createImage(120, 40);
}
