package unnamed;

import android.util.SparseArray;

/**
 * The data-binding variable names (BR ids) of the generics module, for its mapper's
 * convertBrIdToString: the module declares no variables of its own, so only "_all" (id 0).
 */
public final class BrIdMap {
    public static final SparseArray<String> map = new SparseArray<>(1);

    static {
        map.put(0, "_all");
    }

    private BrIdMap() {
    }
}
