/*
 * Finds the clear-history dialog's views in an inflated tree, passes them to the abstract
 * binding's constructor, and keeps one dirty flag under the object's lock. The layout declares no
 * variables or expressions, so setting a variable, a field change and executing bindings only
 * ignore input or reset the flag. The flag still lets the framework ask through hasPendingBindings
 * whether a rebind is queued.
 */
package ir.privazo.features.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentClearSearchHistoryBindingImpl extends DialogFragmentClearSearchHistoryBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the array built by mapBindings. Slot 0 is kept for the
        // root, which reaches the constructor as mainLayout.
        sViewsWithIds.put(ir.privazo.features.search.R.id.dialog_frame, 1);
        sViewsWithIds.put(ir.privazo.features.search.R.id.msg_dialog_title, 2);
        sViewsWithIds.put(ir.privazo.features.search.R.id.top_divider, 3);
        sViewsWithIds.put(ir.privazo.features.search.R.id.bottom_divider, 4);
        sViewsWithIds.put(ir.privazo.features.search.R.id.clear_button, 5);
        sViewsWithIds.put(ir.privazo.features.search.R.id.cancel_button, 6);
    }

    public DialogFragmentClearSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six id-mapped views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentClearSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (ir.zennetro.presentation.views.TextView) bindings[6]
            , (ir.zennetro.presentation.views.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (ir.zennetro.presentation.views.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tag on the root that mapBindings read to recognise it. setRootTag then stores
        // this binding on the root so that a later bind call can find it.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // The field initialiser has already run by this point, so the flags drop from all bits set
        // to 0x1L, and a rebind is requested.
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
        // No variables exist here, so variableId is ignored and true is returned for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, which makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
