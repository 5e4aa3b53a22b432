package unnamed;

import android.util.SparseArray;

public enum SetMode {
    NOT_SET,
    EVENT_OVERRIDE;

    static {
        // Lookup by numeric value; built but not kept
        SparseArray array = new SparseArray();
        array.put(0, SetMode.NOT_SET);
        array.put(5, SetMode.EVENT_OVERRIDE);
    }
}
