/*
 * Concrete binding for item_quick_links_shimmer. It fills the parent's five view fields from fixed
 * slots of the array that mapBindings returns. The constructor maps the tree, tags the root and
 * calls invalidateAll to request a rebind. The layout has no variables, so executeBindings only
 * resets the dirty flag.
 */
package ir.privazo.features.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemQuickLinksShimmerBindingImpl extends ItemQuickLinksShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a rebind is pending. The value starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The parent id is read from androidx.constraintlayout.widget.R, which is the R imported
        // here. The other three ids are qualified with the feature's own R class.
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(ir.privazo.features.search.R.id.shmr_txt_title, 2);
        sViewsWithIds.put(ir.privazo.features.search.R.id.shmr_img_book, 3);
        sViewsWithIds.put(ir.privazo.features.search.R.id.cat_divider, 4);
    }

    public ItemQuickLinksShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the root at slot 0 and the four ids above at slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemQuickLinksShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes shmrImgBook and slot 2 becomes shmrTxtTitle, the reverse of their order
        // in the table above.
        super(bindingComponent, root, 0, (View)bindings[4], (FrameLayout)bindings[0], (LinearLayout)bindings[1], (carbon.widget.FrameLayout)bindings[3], (carbon.widget.FrameLayout)bindings[2]);
        // Clears the root's tag once mapBindings has found the root.
        this.categoriesItemRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes any id and stores nothing. The caller receives true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings returns false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0L;
        }
    }
}
