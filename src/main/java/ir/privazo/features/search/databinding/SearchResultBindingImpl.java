/*
 * Fills the six view fields of SearchResultBinding from an inflated root. The id table maps five
 * view ids to array slots, mapBindings collects the views, and the constructor casts each slot,
 * with slot 0 being the root LinearLayoutCompat. A one-bit dirty flag, which starts with all bits
 * set, records a pending rebind: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it. With no variables or observable fields, setVariable accepts anything and field
 * changes are ignored.
 */
package ir.privazo.features.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchResultBindingImpl extends SearchResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362318, 1);
        sViewsWithIds.put(2131362317, 2);
        sViewsWithIds.put(2131364006, 3);
        sViewsWithIds.put(2131363836, 4);
        sViewsWithIds.put(2131364262, 5);
    }

    public SearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five listed ids at 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order; for example categoryRCV reads slot 2 while
        // categoryShimmerContainer reads slot 1, so the id table and these casts must change
        // together.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (carbon.widget.RecyclerView) bindings[2]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
                , (ir.zennetro.presentation.views.TextView) bindings[5]
        );
        // bottomLayout is the root view in slot 0. Its tag is cleared before setRootTag records
        // this binding on the root.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending, so a new binding reports true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
