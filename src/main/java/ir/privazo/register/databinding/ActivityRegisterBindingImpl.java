/*
 * Concrete binding for the registration layout. It maps the view tree into an array, hands the
 * array slots to the parent constructor, and tracks pending work in a dirty-flag bitmask. The
 * layout binds no variables of its own, so the only binding work is forwarding to the included
 * login binding. Flag 0x1 marks a change reported by that child, and 0x2 marks a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on the child, keeping both bindings in step.
 */
package ir.privazo.register.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import carbon.widget.FrameLayout;

import ir.zennetro.presentation.views.TextView;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. Slot 0 is the root, which holds one include, item_login, placed in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_login"},
            new int[] {1},
            new int[] {2131558730});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 must match the casts in the private constructor. Changing one side without
        // the other casts the wrong view.
        sViewsWithIds.put(ir.privazo.register.R.id.actionBar, 2);
        sViewsWithIds.put(ir.privazo.register.R.id.logo, 3);
        sViewsWithIds.put(ir.privazo.register.R.id.txtTitle, 4);
        sViewsWithIds.put(ir.privazo.register.R.id.back, 5);
        sViewsWithIds.put(ir.privazo.register.R.id.bottom_line, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills a seven-element array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included binding, which onFieldChange watches as local
        // field 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[5]
            , (View) bindings[6]
            , (ItemLoginBinding) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.frameLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so a first rebind is requested for this binding and for the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. The child is invalidated as well, since its
                // dirty state is kept separately from this one.
                mDirtyFlags = 0x2L;
        }
        frameLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the child has any. For example, zero flags
     * here with a dirty child still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (frameLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding uses the same lifecycle owner.
        frameLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFrameLayout((ir.privazo.register.databinding.ItemLoginBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The parameter named FrameLayout hides the imported class name inside this method. Only
     * fieldId 0 sets the 0x1 bit; other ids report no change.
     */
    private boolean onChangeFrameLayout(ir.privazo.register.databinding.ItemLoginBinding FrameLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // Cleared before the work runs, so a change that arrives during execution sets the
            // flags again and is picked up on a later pass.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate; executeBindingsOn runs the child's
        // pending bindings.
        executeBindingsOn(frameLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frameLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
