/*
 * Implements the pagination binding: nine views are mapped once, the root constraint layout is
 * kept privately, and one expression drives the progress wheel's visibility from the view model's
 * progress LiveData. setViewModel and invalidateAll set bits in a dirty mask and request a rebind,
 * and a LiveData change reported through onFieldChange sets another bit. executeBindings takes and
 * clears the mask and re-registers the observer on the current LiveData. It then unboxes the
 * LiveData's value and applies it as the wheel's visibility.
 */
package ir.zennetro.mybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBasePaginationBindingImpl extends FragmentBasePaginationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot holds a plain view.
        sIncludes = null;
        // Covers slots 2 to 8; slot 0 is the root and slot 1 the progress wheel, which carries an
        // expression and is found by the tag the layout gives it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362331, 2);
        sViewsWithIds.put(2131364084, 3);
        sViewsWithIds.put(2131362457, 4);
        sViewsWithIds.put(2131361989, 5);
        sViewsWithIds.put(2131363430, 6);
        sViewsWithIds.put(2131364454, 7);
        sViewsWithIds.put(2131363808, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBasePaginationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, matching the root, the progress wheel and the seven ids in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBasePaginationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, which holds the progress LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (ir.zennetro.presentation.LProgressWheel) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (ir.zennetro.presentation.components.CustomSwipeRefreshLayout) bindings[3]
            , (ir.zennetro.presentation.views.TextView) bindings[7]
            );
        // The root is kept only here, because the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the expression-bearing wheel are cleared once mapping has used
        // them.
        this.mboundView0.setTag(null);
        this.progressWheel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies inside the 0x7 mask, so the first pass always computes visibility.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 14 is the view model's variable id; other ids return false and change nothing.
        if (14 == variableId) {
            setViewModel((unnamed.PaginationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.PaginationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The id sent here is the same 14 that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is only ever registered with the
                // progress LiveData.
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        // Field id 0 means the LiveData's value changed; it sets bit 0 so the next pass rereads
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a change during the pass set bits for a
        // later one; the 0x7 mask means any bit recomputes the single expression.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.PaginationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;
        int viewModelProgressGetValue = 0;
        java.lang.Integer viewModelProgressGetValue1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the LiveData stays null and no value is read.
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.progress;
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when null, so a
                // replaced view model stops driving the wheel.
                updateLiveDataRegistration(0, viewModelProgress);


                // A null LiveData or null value leaves the boxed value null, and safeUnbox then
                // yields 0.
                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue1 = viewModelProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                viewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The integer is used directly as a View visibility constant; for example a null view
            // model gives 0, which is View.VISIBLE.
            this.progressWheel.setVisibility(viewModelProgressGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
