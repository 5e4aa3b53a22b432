/*
 * Concrete binding for the item_member_top_infinity layout, with no variables and no observed
 * fields. The constructor maps the inflated tree into an array indexed by the table in the static
 * block, hands those views to the parent constructor, then marks everything dirty and asks for a
 * rebind. A single long of dirty flags, guarded by synchronizing on this, records pending work:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without
 * touching any view.
 */
package ir.zennetro.mybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.zennetro.mybook.R;

public class ItemMemberTopInfinityBindingImpl extends ItemMemberTopInfinityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so
        // seven ids fill slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainRoot, 1);
        sViewsWithIds.put(R.id.imageBookInfinity, 2);
        sViewsWithIds.put(R.id.txtBookInfinity, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rootStateNormal, 5);
        sViewsWithIds.put(R.id.txtRenewSubscription, 6);
        sViewsWithIds.put(R.id.txtSubscriptionRemainingTime, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMemberTopInfinityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 8 as the array size because slots 0 through 7 are used: the root plus
        // the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMemberTopInfinityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (ir.zennetro.presentation.views.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (ir.zennetro.presentation.views.TextView) bindings[7]
            );
        // Slot 0 holds the root LinearLayout; clearing its tag and then calling setRootTag records
        // this binding on the root view so later lookups for the view find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that all fields are assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit; with no variables there is only one kind of pending work, so
                // 0x1 is enough to make hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value the field
            // holds before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field since the parent was told 0 local fields, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to push into the views, so executing bindings
            // only clears the flags; after this hasPendingBindings returns false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
