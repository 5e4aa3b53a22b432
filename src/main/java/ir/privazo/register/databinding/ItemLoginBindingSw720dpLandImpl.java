/*
 * Binds the Sw720dpLand variant of item_login, filling all five handles of ItemLoginBinding from
 * one mapped array. sViewsWithIds gives navHostFragment slot 1, guideline 2, viewPager 3,
 * txtDescription 4 and indicator 5, and the root ConstraintLayout occupies slot 0. Construction
 * ends with invalidateAll, which sets the dirty word. executeBindings clears it again, and
 * hasPendingBindings tests it for non-zero.
 */
package ir.privazo.register.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLoginBindingSw720dpLandImpl extends ItemLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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

    public ItemLoginBindingSw720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slots 0 through 5, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLoginBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot table: for example, slot 3 must be the ViewPager2 and slot
        // 5 the CircleIndicator3, or a ClassCastException occurs here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2], (me.relex.circleindicator.CircleIndicator3) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[1], (ir.zennetro.presentation.views.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done, before setRootTag attaches this
        // binding.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write and the reads in hasPendingBindings and executeBindings on the
        // same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Made outside the lock; it schedules a pass that ends in executeBindings.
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
        // Zero local fields were registered, so there is no field whose change could need a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
