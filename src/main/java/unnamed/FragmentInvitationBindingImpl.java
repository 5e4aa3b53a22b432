/*
 * Binds the invitation screen's header, tab layout and pager in one pass over the view tree; with
 * no variables, the rebind from invalidateAll runs an empty executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the default fragment_invitation layout (the mapper binds tag layout/fragment_invitation_0 to FragmentInvitationBindingImpl): every view is found by its id. */
public class FragmentInvitationBindingImpl extends InvitationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array: header 1, tabLayout 2, viewPager 3; slot
        // 0 is the root, hence four slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.zennetro.mybook.R.id.header, 1);
        sViewsWithIds.put(ir.zennetro.mybook.R.id.tabLayout, 2);
        sViewsWithIds.put(ir.zennetro.mybook.R.id.viewPager, 3);
    }

    public FragmentInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow those slot numbers, so changing a slot in the static map without
        // changing its cast here breaks the binding.
        super(bindingComponent, root, 0,
            (android.widget.FrameLayout) bindings[1],
            (com.google.android.material.tabs.TabLayout) bindings[2],
            (androidx.viewpager2.widget.ViewPager2) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
