package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list that lists start from before their first setter call. */
public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();

    private EmptyLists() {
    }
}
