/*
 * Data binding for a layout with no bound expressions. The views arrive already resolved through
 * the constructor, invalidateAll sets a single dirty bit and requests a rebind, and
 * executeBindings only clears that bit, so hasPendingBindings turns false after each rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.zennetro.presentation.views.TextView;

public final class LayoutBindingImpl extends LayoutBinding {
    /**
     * Maps nine view ids to slots 1 through 9 of a bindings array.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(2131362534, 1);
        VIEW_ID_MAP.put(2131363203, 2);
        VIEW_ID_MAP.put(2131363609, 3);
        VIEW_ID_MAP.put(2131363608, 4);
        VIEW_ID_MAP.put(2131363607, 5);
        VIEW_ID_MAP.put(2131364395, 6);
        VIEW_ID_MAP.put(2131362060, 7);
        VIEW_ID_MAP.put(2131362445, 8);
        VIEW_ID_MAP.put(2131362211, 9);
    }

    public LayoutBindingImpl(DataBindingComponent bindingComponent, View root, View firstView, TextView firstText, TextView secondText, ConstraintLayout container, FrameLayout frame, TextView thirdText, View secondView) {
        super(bindingComponent, root, firstView, firstText, secondText, container, frame, thirdText, secondView);
    }

    @Override
    public final void executeBindings() {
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
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id and stores nothing, so any variable set on this binding reports
     * success with no effect.
     */
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
