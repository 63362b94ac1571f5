package unnamed;

public final class nameHF {
    public static byte type;
}
