/*
 * Binding subclass with no bound variables. It tracks a single dirty flag under its own lock:
 * invalidateAll marks it dirty and requests a rebind, and executeBindings only clears it.
 * VIEWS_WITH_IDS maps five view ids to the slot numbers 1 to 5.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import carbon.widget.RecyclerView;

import ir.zennetro.presentation.views.TextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SearchLayoutBinding2 extends SearchResultViewHolder2 {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * 0 means no bindings are pending; every read and write holds synchronized(this).
     */
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(2131362317, 1);
        VIEWS_WITH_IDS.put(2131362316, 2);
        VIEWS_WITH_IDS.put(2131364031, 3);
        VIEWS_WITH_IDS.put(2131363860, 4);
        VIEWS_WITH_IDS.put(2131364290, 5);
    }

    public SearchLayoutBinding2(Object obj, View view, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, androidx.recyclerview.widget.RecyclerView recyclerView2, ShimmerFrameLayout shimmerFrameLayout2, TextView textView) {
        super(obj, view, linearLayoutCompat, recyclerView, shimmerFrameLayout, recyclerView2, shimmerFrameLayout2, textView);
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, running the bindings only resets the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing anything.
        return true;
    }
}
