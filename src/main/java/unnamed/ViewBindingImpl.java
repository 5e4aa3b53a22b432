/*
 * Data binding class for a comment rating layout that has no bound variables or expressions. A
 * single dirty flag, guarded by the instance lock, records pending work. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ir.zennetro.presentation.views.TextView;

public final class ViewBindingImpl extends CommentRatingBinding {
    /**
     * Maps four view ids to the indices 1 to 4; the static initializer fills it once.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.llBody, 1);
        VIEW_IDS.put(R.id.rbDefaultRate, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.ivIcon, 4);
    }

    public ViewBindingImpl(Object obj, View view, View view2, ImageView imageView, FrameLayout frameLayout, TextView textView, ImageView imageView2) {
        super(obj, view, view2, imageView, frameLayout, textView, imageView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind runs after the lock is released,
            // so scheduling never holds this monitor.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id without storing the value, since executeBindings reads no
        // variables.
        return true;
    }
}
