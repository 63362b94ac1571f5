/*
 * Holds one public static Object, gameAB, which starts as null.
 */
package unnamed;

public final class nameGU {
    public static Object gameAB;
}
