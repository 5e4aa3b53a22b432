/*
 * Concrete binding that the data-binding runtime creates for search_page. The static table maps
 * view ids to slots in the array that mapBindings fills from the inflated tree. The second
 * constructor casts each slot into the matching field of SearchPageBinding. With no variables or
 * observed fields, the dirty-flag methods only track whether the initial rebind is still pending.
 */
package ir.zennetro.mybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.zennetro.presentation.views.TextView;

public class SearchPageBindingImpl extends SearchPageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(2131361983, 1);
        sViewsWithIds.put(2131363058, 2);
        sViewsWithIds.put(2131362419, 3);
        sViewsWithIds.put(2131363898, 4);
        sViewsWithIds.put(2131363091, 5);
        sViewsWithIds.put(2131363194, 6);
        sViewsWithIds.put(2131362077, 7);
        sViewsWithIds.put(2131362314, 8);
        sViewsWithIds.put(2131363713, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so executing only clears the pending flag that
            // invalidateAll set.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public SearchPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: slot 0 plus the nine slots listed in the table, so a view added to
        // the table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SearchPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes mainContent, the root; the other slots are not in field order, for
        // example slot 7 becomes bottomLayout and slot 2 becomes indexCollapsingLayout.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (RelativeLayout) bindings[7], (RecyclerView) bindings[8], (ConstraintLayout) bindings[3], (CollapsingToolbarLayout) bindings[2], (TextView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (CoordinatorLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[9], (android.widget.TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        // Clears the tag the runtime used to find the root during mapBindings; setRootTag then
        // stores this binding on the root for later bind calls.
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
