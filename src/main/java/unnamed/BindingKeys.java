/*
 * Holds a shared lookup from small integer ids to binding key names.
 */
package unnamed;

import android.util.SparseArray;

public abstract class BindingKeys {

    /**
     * The initial capacity of 2 matches the two entries added in the static block.
     */
    public static final SparseArray keys = new SparseArray(2);

    static {
        keys.put(0, "_all");
        keys.put(1, "data");
    }
}
