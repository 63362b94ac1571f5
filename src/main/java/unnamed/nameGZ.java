package unnamed;

public final class nameGZ {
    public final int grade;

    public nameGZ(int grade) {
        this.grade = grade;
    }
}
