package unnamed;

public final class nameHF {
    // The login background's type.
    public static byte gameAM;
}
