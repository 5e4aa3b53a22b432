/*
 * Supplies empty maps from ArrayHashMap.create, each requested with the capacity 8 fixed by the
 * constructor.
 */
package unnamed;

import java.util.Map;

public final class EightSizedMapProvider extends Preconditions2 {

    public final int capacity;

    public EightSizedMapProvider() {
        super();
        capacity = 8;
    }

    @Override
    public final Map provideEmptyMap() {
        Map map = ArrayHashMap.create(capacity);
        return map;
    }
}
