package unnamed;

public interface nameAF {
    void perform(int id, Object o);
}
