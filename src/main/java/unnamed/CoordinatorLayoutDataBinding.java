package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorLayoutDataBinding extends CoordinatorContainerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131361985, 1);
        sViewsWithIds.put(2131363150, 2);
        sViewsWithIds.put(2131362453, 3);
        sViewsWithIds.put(2131364058, 4);
        sViewsWithIds.put(2131363184, 5);
        sViewsWithIds.put(2131363302, 6);
        sViewsWithIds.put(2131362078, 7);
        sViewsWithIds.put(2131362316, 8);
        sViewsWithIds.put(2131363860, 9);
    }

    public CoordinatorLayoutDataBinding(Object obj, View view, CoordinatorLayout coordinatorLayout) {
        super(obj, view, coordinatorLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
