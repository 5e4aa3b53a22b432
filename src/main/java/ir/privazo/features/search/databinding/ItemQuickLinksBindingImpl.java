/*
 * Concrete binding for item_quick_links. It finds the root and four child views through fixed
 * array slots. The constructor maps the tree, passes the views to the parent in its parameter
 * order, tags the root and calls invalidateAll to schedule a rebind. This layout declares no
 * variables, so executeBindings only clears the dirty flag.
 */
package ir.privazo.features.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;
import ir.privazo.features.search.R;

public class ItemQuickLinksBindingImpl extends ItemQuickLinksBinding {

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
        // Slots 1 to 4 are arrow, title, icon and divider, and slot 0 is the root. The constructor
        // reads these slots by number, so the table and the casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categories_item_arrow, 1);
        sViewsWithIds.put(R.id.categories_item_title, 2);
        sViewsWithIds.put(R.id.category_item_icon, 3);
        sViewsWithIds.put(R.id.cat_divider, 4);
    }

    public ItemQuickLinksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the root plus the four ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemQuickLinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 4 (the divider) fills the first view parameter, and slot 0 (the root)
        // becomes categoriesItemRoot.
        super(bindingComponent, root, 0, (View)bindings[4], (ImageView)bindings[1], (FrameLayout)bindings[0], (TextView)bindings[2], (ImageView)bindings[3]);
        // Clears the root's tag once mapBindings has used it.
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
        // Accepts any variable id and keeps nothing. The caller receives true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0L;
        }
    }
}
