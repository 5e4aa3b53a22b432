/*
 * Data-binding implementation for the light loading row, mapping three views (a LinearLayout root,
 * an LProgressWheel and a TextView) and binding no variables or observed fields. mapBindings fills
 * a three-slot array from the root using sViewsWithIds, and the private constructor casts each
 * slot into the superclass fields. After that, the dirty flag only marks whether a rebind is
 * pending.
 */
package ir.zennetro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

public class RowLoadingBigLightBindingImpl extends RowLoadingBigLightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363213, 1);
        // Slot numbers 1 and 2 must line up with the casts to LProgressWheel and TextView in the
        // private constructor.
        sViewsWithIds.put(2131364301, 2);
    }
    private long mDirtyFlags = -1L;


    public RowLoadingBigLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowLoadingBigLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LProgressWheel) bindings[1]
            , (TextView) bindings[2]
            );
        this.controlRowLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling a rebind does not hold this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every call reports true whatever the variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        return;
    }
}
