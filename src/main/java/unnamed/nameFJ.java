package unnamed;

import java.util.Vector;

public final class nameFJ extends Vector {
}
