/*
 * Binds the Sw600dpLand variant of item_login, which supplies every handle of ItemLoginBinding:
 * navHostFragment, guideline, viewPager, txtDescription and the indicator. sViewsWithIds assigns
 * each view id a slot in the array that mapBindings returns, and the private constructor casts
 * each slot to its type. The flag word is set by invalidateAll at the end of construction and
 * cleared by executeBindings.
 */
package ir.privazo.register.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLoginBindingSw600dpLandImpl extends ItemLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 is taken by the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.privazo.register.R.id.navHostFragment, 1);
        sViewsWithIds.put(ir.privazo.register.R.id.guideline, 2);
        sViewsWithIds.put(ir.privazo.register.R.id.viewPager, 3);
        sViewsWithIds.put(ir.privazo.register.R.id.txtDescription, 4);
        sViewsWithIds.put(ir.privazo.register.R.id.indicator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ItemLoginBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 navHostFragment, 2 guideline, 3 viewPager, 4 txtDescription, 5
        // indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLoginBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of ItemLoginBinding, not the slot order: guideline
        // from slot 2, indicator from 5, navHostFragment from 1, txtDescription from 4, viewPager
        // from 3. Changing a slot in sViewsWithIds means changing the matching index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2], (me.relex.circleindicator.CircleIndicator3) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[1], (ir.zennetro.presentation.views.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // Called last so the binding is fully wired before a rebind is requested.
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
        // Returns true for any id while keeping nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag set by invalidateAll, so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
