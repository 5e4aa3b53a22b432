/*
 * Builds the search screen binding, including the nested binding of the included item_search_input
 * layout, and keeps the two in step. Its dirty flag has two bits: 0x2L means the whole binding
 * must be rebound, and 0x1L marks a change reported by the included binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then pass
 * on to rootSearchInput. Because setContainedBinding registers the child as local field 0, changes
 * it reports arrive in onFieldChange.
 */
package ir.privazo.features.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the bindings array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The ConstraintLayout in slot 1 contains one include, item_search_input, whose binding is
        // stored in slot 2 of the array.
        sIncludes.setIncludes(1, 
            new String[] {"item_search_input"},
            new int[] {2},
            new int[] {ir.privazo.features.search.R.layout.item_search_input});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped views occupy slots 3 to 10; slot 0 is the flipper root and slots 1 and 2
        // are the parent layout and the include.
        sViewsWithIds.put(ir.privazo.features.search.R.id.root_no_connection, 3);
        sViewsWithIds.put(ir.privazo.features.search.R.id.frame_no_connection, 4);
        sViewsWithIds.put(ir.privazo.features.search.R.id.root_search_history, 5);
        sViewsWithIds.put(ir.privazo.features.search.R.id.search_history_view, 6);
        sViewsWithIds.put(ir.privazo.features.search.R.id.quick_link_shimmer_container, 7);
        sViewsWithIds.put(ir.privazo.features.search.R.id.root_category_view, 8);
        sViewsWithIds.put(ir.privazo.features.search.R.id.search_result_view, 9);
        sViewsWithIds.put(ir.privazo.features.search.R.id.subcategory_view, 10);
    }

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field observer, used by setContainedBinding for
        // rootSearchInput.
        super(bindingComponent, root, 1
            , (android.widget.ViewFlipper) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (ir.privazo.features.search.ui.SearchQuickLinksView) bindings[8]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (ir.privazo.features.search.databinding.ItemSearchInputBinding) bindings[2]
            , (ir.privazo.features.search.ui.SearchHistoryView) bindings[6]
            , (ir.privazo.features.search.ui.SearchResultView) bindings[9]
            , (ir.privazo.features.search.ui.SearchQuickLinksView) bindings[10]
            );
        // Clears the mapping tags that the flipper and parent carried in the layout; the include's
        // views are mapped by its own binding instead.
        this.flipper.setTag(null);
        this.parent.setTag(null);
        // Registers the included binding as local field 0, so its change notifications call
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.rootSearchInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2L bit, which drops any 0x1L bit left over, before the child is
                // invalidated.
                mDirtyFlags = 0x2L;
        }
        rootSearchInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A queued rebind in the include counts as pending here too, even when this binding's own
        // flags are 0.
        if (rootSearchInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include observes LiveData with the same owner as this binding.
        rootSearchInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot that setContainedBinding assigned to rootSearchInput;
                // any other id is ignored and returns false.
                return onChangeRootSearchInput((ir.privazo.features.search.databinding.ItemSearchInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootSearchInput(ir.privazo.features.search.databinding.ItemSearchInputBinding RootSearchInput, int fieldId) {
        switch (fieldId) {
            // 0 is BR._all: the whole included binding changed
            case 0: {
                synchronized(this) {
                    // Sets bit 0x1L; for example, flags at 0 become 0x1L, and hasPendingBindings
                    // returns true until executeBindings resets them.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags are cleared.
        executeBindingsOn(rootSearchInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootSearchInput
        flag 1 (0x2L): null
    flag mapping end*/
}
