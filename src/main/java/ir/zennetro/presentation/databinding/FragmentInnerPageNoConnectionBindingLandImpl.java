/*
 * Fills the view fields of the other variant of the inner-page no-connection layout: every field
 * except guideline, which stays null. mapBindings places the root at slot 0 and six IDs at slots 1
 * to 6, and the private constructor casts each slot into the matching superclass field. Here the
 * root ConstraintLayout is exposed as the root field. As with the other variant, there are no
 * variables, so rebinding only clears the dirty flags.
 */
package ir.zennetro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

public class FragmentInnerPageNoConnectionBindingLandImpl extends FragmentInnerPageNoConnectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind flags guarded by synchronized(this): -1 at construction, 1 after
     * invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable ID and stores nothing.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // This slot order differs from the Impl variant: here title is 1 and icon is 4. Any change
        // must be matched by the indexes the private constructor reads.
        sparseIntArray.put(R.id.title, 1);
        sViewsWithIds.put(2131363768, 2);
        sViewsWithIds.put(2131362948, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(2131364257, 5);
        sViewsWithIds.put(2131361987, 6);
    }

    public FragmentInnerPageNoConnectionBindingLandImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is slot 0 for the root plus the six mapped IDs.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FragmentInnerPageNoConnectionBindingLandImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root ConstraintLayout and fills the root field. guideline gets null
        // because no ID maps to it in this variant.
        super(dataBindingComponent, view, 0, (ImageView) objArr[6], null, (Guideline) objArr[3], (ImageView) objArr[4], (ButtonWithLoading) objArr[2], (ConstraintLayout) objArr[0], (TextView) objArr[1], (TextView) objArr[5]);
        this.mDirtyFlags = -1L;
        // The root field is used directly here, as this variant keeps no separate root reference.
        // Its tag is cleared before setRootTag links this binding to the view.
        this.root.setTag(null);
        setRootTag(view);
        // Together with the -1 above, this leaves a pending rebind until executeBindings runs.
        invalidateAll();
    }
}
