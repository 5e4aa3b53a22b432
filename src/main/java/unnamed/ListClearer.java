/*
 * Callback that empties the List passed to accept; any other argument type fails the cast.
 */
package unnamed;

import java.util.List;

public final class ListClearer implements ResultCallback3 {

    @Override
    public final void accept(Object obj) {
        ((List) obj).clear();
    }
}
