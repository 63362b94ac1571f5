package unnamed;

public interface nameAF {
    void gameAA(int id, Object o);
}
