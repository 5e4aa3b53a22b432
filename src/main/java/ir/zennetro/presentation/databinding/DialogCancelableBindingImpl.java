/*
 * Concrete data binding for dialog_cancelable, which declares no variables and no observed fields.
 * The constructor maps the view tree into a six-slot array and hands the slots to the parent as
 * typed fields. It then marks the binding dirty and schedules a rebind. executeBindings only
 * clears that dirty state.
 */
package ir.zennetro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.zennetro.presentation.R;

public class DialogCancelableBindingImpl extends DialogCancelableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child view ID to its slot in the array that mapBindings fills; slot 0 is not
        // listed because it holds the root, which becomes mainLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_frame, 1);
        sViewsWithIds.put(R.id.txt_dialog_title, 2);
        sViewsWithIds.put(R.id.txt_dialog_description, 3);
        sViewsWithIds.put(R.id.chbox_dont_show_message, 4);
        sViewsWithIds.put(R.id.btn_dialog_ok, 5);
    }

    public DialogCancelableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers the root in slot 0 and the five IDs above in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCancelableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange always returning false: nothing is
        // observed.
        super(bindingComponent, root, 0
            , (ir.zennetro.presentation.views.ButtonWithLoading) bindings[5]
            , (ir.zennetro.presentation.views.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (ir.zennetro.presentation.views.TextView) bindings[3]
            , (ir.zennetro.presentation.views.TextView) bindings[2]
            );
        // Clears the root's plain tag after mapping; setRootTag then associates the root view with
        // this binding.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs.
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
            // There are no variables or expressions, so resetting the flags is the only work a
            // rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
