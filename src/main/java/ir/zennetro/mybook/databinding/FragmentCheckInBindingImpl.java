/*
 * Concrete binding for the check-in layout, which binds no variables and observes no fields.
 * mapBindings fills six slots: slot 0 with the root ConstraintLayout and slots 1 to 5 from the
 * static ID map. The constructor casts slots 1 to 5 into the base fields, keeps the root in
 * mboundView0, clears its tag and tags the root with this binding. It then calls invalidateAll,
 * whose rebind just resets the flag.
 */
package ir.zennetro.mybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.adapters.checkInBox.CheckInTimerViewHolder;
import ir.zennetro.mybook.checkInBox.CheckInBoxHolder;
import ir.zennetro.presentation.actionbar.CheckInActionbar;
import ir.zennetro.presentation.views.CheckInGradientImageView;

public class FragmentCheckInBindingImpl extends FragmentCheckInBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The base class has no public field for the root, so this binding keeps it here.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot indices match the casts in the constructor: 1 actionBar, 2 gradientFrame, 3
        // myLocation, 4 checkInBoxHolder, 5 checkInTimer.
        sparseIntArray.put(2131361913, 1);
        sparseIntArray.put(2131362968, 2);
        sparseIntArray.put(2131363519, 3);
        sparseIntArray.put(2131362341, 4);
        sparseIntArray.put(2131362342, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings hold when they
            // write the flag.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public FragmentCheckInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCheckInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckInActionbar) bindings[1], (CheckInBoxHolder) bindings[4], (CheckInTimerViewHolder) bindings[5], (CheckInGradientImageView) bindings[2], (ImageView) bindings[3]);
        // All bits are set here; invalidateAll below narrows the flag to 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
