/*
 * Concrete dialog_msg binding that maps the inflated views into slots and passes them to the base
 * fields. It tracks pending work in a dirty-flag word that starts as all ones. Construction sets
 * the flag to 1 and requests a rebind. executeBindings then clears it to 0, which is what
 * hasPendingBindings reports on. The layout binds no variables or observable fields, so executing
 * does no view updates.
 */
package ir.zennetro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.zennetro.presentation.R;

public class DialogMsgBindingImpl extends DialogMsgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold these child views. mapBindings reserves slot 0 for the root, giving
        // five slots in all.
        sViewsWithIds.put(R.id.dialog_frame, 1);
        sViewsWithIds.put(R.id.msgDialogTitle, 2);
        sViewsWithIds.put(R.id.msgDialogDes, 3);
        sViewsWithIds.put(R.id.msgDialogBtn, 4);
    }

    public DialogMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot map: 1 is dialogFrame, 0 the root as mainLayout, 4 msgDialogBtn, 3
        // msgDialogDes and 2 msgDialogTitle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (ir.zennetro.presentation.views.ButtonWithLoading) bindings[4]
            , (ir.zennetro.presentation.views.TextView) bindings[3]
            , (ir.zennetro.presentation.views.TextView) bindings[2]
            );
        // Clears the tag that marked the root in the inflated layout.
        this.mainLayout.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a non-zero flag marks a rebind as pending until executeBindings clears
                // it.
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
        // Returns true for any variableId without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change is ever treated as requiring a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as invalidateAll makes hasPendingBindings false once
        // bindings have run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
