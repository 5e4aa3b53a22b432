package unnamed;

import android.util.SparseArray;

import ir.zennetro.mybook.BR;

/**
 * The names of the data-binding variable ids (the fields of ir.zennetro.mybook.BR), for the
 * convertBrIdToString of the app, uicore and search mappers.
 */
public final class BrIdLookup {
    public static final SparseArray<String> keys = new SparseArray<String>(7);

    static {
        keys.put(BR._all, "_all");
        keys.put(BR.code, "code");
        keys.put(BR.isProfile, "isProfile");
        keys.put(BR.otpViewModel, "otpViewModel");
        keys.put(BR.prize, "prize");
        keys.put(BR.textBookDetailTopCellViewHolder, "textBookDetailTopCellViewHolder");
        keys.put(BR.viewModel, "viewModel");
    }

    private BrIdLookup() {
    }
}
