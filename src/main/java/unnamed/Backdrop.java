/*
 * Stores the backdrop type LoginScreen picks for its next showing.
 */
package unnamed;

public final class Backdrop {
    public static byte type;
}
