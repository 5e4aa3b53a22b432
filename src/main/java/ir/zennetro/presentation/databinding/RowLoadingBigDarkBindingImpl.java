/*
 * Data-binding implementation for a loading row built from a LinearLayout root and an
 * LProgressWheel, binding no variables or observed fields. The public constructor has mapBindings
 * gather two views into an array, and the private one casts them into the superclass fields.
 * mDirtyFlags records a pending rebind: invalidateAll sets it and schedules one, and
 * executeBindings clears it without touching any view.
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

public class RowLoadingBigDarkBindingImpl extends RowLoadingBigDarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places the view with this id at index 1, which the private constructor casts to
        // LProgressWheel, so the index and the cast must change together.
        sViewsWithIds.put(2131363213, 1);
    }
    private long mDirtyFlags = -1L;


    public RowLoadingBigDarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowLoadingBigDarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LProgressWheel) bindings[1]
            );
        // Removes the binding tag from the view at index 0 once it has been mapped.
        this.controlRowLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
