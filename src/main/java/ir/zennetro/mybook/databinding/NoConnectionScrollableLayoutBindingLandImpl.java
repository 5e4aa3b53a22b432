/*
 * Builds the landscape binding of no_connection_scrollable_layout, in which a ScrollView is the
 * root and the ConstraintLayout container is a child. Seven view ids are mapped to array slots
 * that mapBindings fills, then the private constructor casts each slot into the shared parent's
 * fields, leaving the guideline field null. With no variables or observed fields, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package ir.zennetro.mybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

public class NoConnectionScrollableLayoutBindingLandImpl extends NoConnectionScrollableLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unlike the other variant, the container is a child here and gets its own slot, because
        // index 0 holds the ScrollView root.
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.retry, 3);
        sViewsWithIds.put(R.id.guideline6, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.txt_library, 6);
        sViewsWithIds.put(R.id.arrow, 7);
    }

    public NoConnectionScrollableLayoutBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the ScrollView root at index 0 and the seven mapped ids at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NoConnectionScrollableLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fills the parent's fields in order; guideline is null, while guideline6 comes from slot
        // 4 and scrollView from the root slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , null
            , (Guideline) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ButtonWithLoading) bindings[3]
            , (ScrollView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Clears the layout tag on the root ScrollView after it was captured; setRootTag then
        // links the root to this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind so that the first executeBindings pass
        // happens.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because nothing but the initial rebind can become pending.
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
        // Every variable id is accepted and ignored, since the layout defines no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that executing does, making hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
