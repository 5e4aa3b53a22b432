/*
 * Fills the view fields of one variant of the inner-page no-connection layout: icon, title, retry
 * and guideline, while arrow, guideline6, root and txtLibrary stay null. mapBindings walks the
 * view tree into a five-slot array, placing the root at slot 0 and each view listed in
 * sViewsWithIds at its mapped slot. The private constructor then unpacks that array into the
 * superclass fields. With no variables or observed fields, a rebind only clears the dirty flags.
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

public class FragmentInnerPageNoConnectionBindingImpl extends FragmentInnerPageNoConnectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind flags, read and written only inside synchronized(this): -1 at construction, 1
     * after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable ID without storing it, since this binding has no variables to set.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each value is the slot the view lands in within mapBindings' array. The constructor must
        // read the same indexes; for example, retry is put at 3 and read back as objArr[3].
        sparseIntArray.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131363768, 3);
        sViewsWithIds.put(2131362938, 4);
    }

    public FragmentInnerPageNoConnectionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 is the array size: slot 0 for the root plus the four mapped IDs.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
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
        // requestRebind schedules executeBindings, which resets the flags to 0.
        requestRebind();
    }

    private FragmentInnerPageNoConnectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, null, (Guideline) objArr[4], null, (ImageView) objArr[1], (ButtonWithLoading) objArr[3], null, (TextView) objArr[2], null);
        // Because of -1 here and the invalidateAll call below, hasPendingBindings reports true
        // until the first executeBindings.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // The root's tag is cleared after mapBindings has read it, and then setRootTag links this
        // binding to the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
