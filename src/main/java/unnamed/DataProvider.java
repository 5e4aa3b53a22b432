package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Where an endless list (EndlessSpinnerListFragment) gets its rows: it loads the next page,
 * hands out what it has, and starts over on reset.
 */
public interface DataProvider {
    void reset();

    /** Loads the next page; providers that load everything at once have nothing to add. */
    default void loadMore() {
    }

    /** The rows loaded so far. */
    default List getItems() {
        return Collections.emptyList();
    }
}
