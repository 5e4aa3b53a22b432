/*
 * Builds the search dialog binding by mapping the layout's views into an array and casting each
 * slot to the field type the parent constructor expects. The dirty flag has one bit, and nothing
 * in the layout is bound by expression, so executeBindings only clears that bit. invalidateAll and
 * hasPendingBindings still take part in the rebind cycle that ViewDataBinding drives.
 */
package ir.privazo.features.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentSearchViewBindingImpl extends DialogFragmentSearchViewBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the id-mapped views. Slot 0 is the root FrameLayout, which becomes
        // dialogSearchPanel.
        sViewsWithIds.put(ir.privazo.features.search.R.id.dialog_search_background, 1);
        sViewsWithIds.put(ir.privazo.features.search.R.id.dialog_search_cancel, 2);
        sViewsWithIds.put(ir.privazo.features.search.R.id.dialog_search_editText, 3);
        sViewsWithIds.put(ir.privazo.features.search.R.id.dialog_search_btn, 4);
    }

    public DialogFragmentSearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the view types in the layout; for example, slot 3 must be a
        // SearchAutoComplete or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (ir.zennetro.mybook.reader.pdf.search.SearchAutoComplete) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Removes the tag that identified the root during mapping, and setRootTag then records
        // this binding on the root.
        this.dialogSearchPanel.setTag(null);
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
        // There are no variables, so every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock stops a concurrent hasPendingBindings from seeing a
            // stale value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
