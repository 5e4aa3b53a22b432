/*
 * Passes paging load-state changes to a load-state adapter, filtered by load type: kind 0 passes
 * only APPEND states and any other kind only PREPEND states. invoke() casts its two arguments,
 * delegates, and returns the shared sentinel.
 */
package unnamed;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.paging.LoadType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadStateListener extends Lambda implements Function2 {
    public final LoadStateAdapter adapter;
    public final int kind;

    public LoadStateListener(LoadStateAdapter adapter, int kind) {
        super(2);
        this.kind = kind;
        this.adapter = adapter;
    }

    public final void onLoadStateChanged(LoadType type, LoadState state) {
        switch (this.kind) {
            case 0: {
                // A null load type or state throws before any filtering.
                Intrinsics.checkNotNull(type, "loadType");
                Intrinsics.checkNotNull(state, "loadState");
                // Example: with kind 0, a REFRESH or PREPEND change leaves the adapter untouched.
                if (type == LoadType.APPEND) {
                    this.adapter.setLoadState(state);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNull(type, "loadType");
                Intrinsics.checkNotNull(state, "loadState");
                if (type == LoadType.PREPEND) {
                    this.adapter.setLoadState(state);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object type, Object state) {
        Sentinel sentinel = Sentinel.INSTANCE;
        // Both branches do the same thing; the kind only takes effect inside onLoadStateChanged.
        switch (this.kind) {
            case 0: {
                onLoadStateChanged((LoadType) type, (LoadState) state);
                return sentinel;
            }
            default: {
                onLoadStateChanged((LoadType) type, (LoadState) state);
                return sentinel;
            }
        }
    }
}
