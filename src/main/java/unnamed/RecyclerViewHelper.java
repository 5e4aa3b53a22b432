/*
 * Creates linear layout managers and applies one fixed RecyclerView setup. Both alias methods
 * route to setupRecyclerView, so every caller gets the same configuration.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.presentation.recyclerview.layoutmanager.BaseLinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewHelper {
    /**
     * Throws a NullPointerException if context is null, before any layout manager is built.
     */
    public static BaseLinearLayoutManager createLinearLayoutManager(Context context, Orientation orientation, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new BaseLinearLayoutManager(context, orientation, z, z2);
    }

    /**
     * Only the adapter is null-checked. The layout manager is attached before the adapter, and up
     * to 30 off-screen item views are kept cached for reuse.
     */
    public static void setupRecyclerView(LinearLayoutManager linearLayoutManager, RecyclerView recyclerView, RecyclerView.Adapter baseRecyclerAdapter) {
        Intrinsics.checkNotNullParameter(baseRecyclerAdapter, "adapter");
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemViewCacheSize(30);
        // Fixed size tells RecyclerView that content changes do not alter its own dimensions,
        // which saves relayout passes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(baseRecyclerAdapter);
    }

    /** Same as setupRecyclerView (the name some callers use). */
    public static void attach(LinearLayoutManager linearLayoutManager, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        setupRecyclerView(linearLayoutManager, recyclerView, adapter);
    }

    /** Same as setupRecyclerView (the name some callers use). */
    public static void attachAdapter(LinearLayoutManager linearLayoutManager, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        setupRecyclerView(linearLayoutManager, recyclerView, adapter);
    }
}
