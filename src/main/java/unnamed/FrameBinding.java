package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import ir.privazo.features.search.databinding.ItemSearchCategoryShimmerBinding;

public final class FrameBinding extends ItemSearchCategoryShimmerBinding {
    /**
     * 1 after invalidateAll until executeBindings clears it. This binding has no variables to
     * apply.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    /** Opened for the search module's mapper, which ties the binding to its root view. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    public FrameBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0, frameLayout);
    }
}
