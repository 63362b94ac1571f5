package unnamed;

public final class nameGZ {
    // The grade.
    public final int gameAA;

    public nameGZ(int grade) {
        gameAA = grade;
    }
}
