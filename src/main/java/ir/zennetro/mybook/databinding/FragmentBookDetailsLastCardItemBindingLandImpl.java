/*
 * Same shape as FragmentBookDetailsLastCardItemBindingImpl: the same ID-to-slot map, the same
 * casts and the same empty binding cycle, on the same abstract base. mapBindings fills three
 * slots, and the constructor moves them into the inherited fields, clears the root's tag, records
 * the binding on the root and marks itself dirty. executeBindings then just resets the flag,
 * because the class binds no variables and observes no fields.
 */
package ir.zennetro.mybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class FragmentBookDetailsLastCardItemBindingLandImpl extends FragmentBookDetailsLastCardItemBinding {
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
        // Slot 1 is cast to ImageView and slot 2 to MaterialCardView in the constructor, so
        // reordering here breaks those casts.
        sparseIntArray.put(2131363033, 1);
        sparseIntArray.put(2131362191, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released; executeBindings later takes the same lock to reset
        // the flag.
        requestRebind();
    }

    public FragmentBookDetailsLastCardItemBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentBookDetailsLastCardItemBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (MaterialCardView) bindings[2], (ImageView) bindings[1]);
        // All bits are set during construction; invalidateAll just below replaces this with 1.
        this.mDirtyFlags = -1L;
        this.bookDetailsTopCellLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }
}
