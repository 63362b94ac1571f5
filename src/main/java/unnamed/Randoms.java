/*
 * between returns a uniform int from a to b inclusive, so between(1, 6) gives 1 to 6.
 */
package unnamed;

import java.util.Random;

public final class Randoms {
    private static final Random random = new Random();

    public static int between(int a, int b) {
        return a + random.nextInt(b - a + 1);
    }
}
