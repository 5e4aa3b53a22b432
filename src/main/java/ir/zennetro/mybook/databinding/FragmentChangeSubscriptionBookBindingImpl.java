/*
 * Concrete binding for the change-subscription layout, with no variables and no observed fields.
 * mapBindings fills ten slots: slot 0 with the root and slots 1 to 9 from the static ID map. The
 * private constructor casts each slot into its base-class field, clears the root tag and tags the
 * root with this binding. invalidateAll then sets the dirty flag and requests a rebind, which only
 * resets the flag.
 */
package ir.zennetro.mybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;

public class FragmentChangeSubscriptionBookBindingImpl extends FragmentChangeSubscriptionBookBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots map to fields as cast in the constructor: 1 dialogFrame, 2 imgLogo, 3
        // msgDialogTitle, 4 msgDialogDesRoot, 5 msgDialogDes, 6 topDivider, 7 bottomDivider, 8
        // confirmButton, 9 cancelButton.
        sparseIntArray.put(2131362546, 1);
        sparseIntArray.put(2131363111, 2);
        sparseIntArray.put(2131363489, 3);
        sparseIntArray.put(2131363488, 4);
        sparseIntArray.put(2131363487, 5);
        sparseIntArray.put(2131364187, 6);
        sparseIntArray.put(2131362083, 7);
        sparseIntArray.put(2131362441, 8);
        sparseIntArray.put(2131362215, 9);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public FragmentChangeSubscriptionBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentChangeSubscriptionBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters run in field order, not slot order, so each cast picks its matching
        // slot; for example, the first parameter, bottomDivider, takes slot 7.
        super(bindingComponent, root, 0, (View) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (FrameLayout) bindings[0], (TextView) bindings[5], (ScrollView) bindings[4], (TextView) bindings[3], (View) bindings[6]);
        this.mDirtyFlags = -1L;
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variableId without storing it.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
