/*
 * Maps int ids 0 through 10 to binding variable names in a table filled once at class load; a
 * SparseArray lookup of any other id returns null.
 */
package unnamed;

import android.util.SparseArray;

public abstract class BindingIds {
    public static final SparseArray IDS = new SparseArray(11);

    static {
        IDS.put(0, "_all");
        IDS.put(1, "code");
        IDS.put(2, "data");
        IDS.put(3, "isPhone");
        IDS.put(4, "isProfile");
        IDS.put(5, "loginViewModel");
        IDS.put(6, "otpViewModel");
        IDS.put(7, "passViewModel");
        IDS.put(8, "signUp");
        IDS.put(9, "splash");
        IDS.put(10, "viewModel");
    }
}
