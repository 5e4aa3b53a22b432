/*
 * Data binding for a text book list item: the constructor maps four bound views, clears their tags
 * and requests a first bind. pendingFlags is a dirty bitmask, with bit 1 from setVariable and bit
 * 2 from invalidateAll. executeBindings takes and clears it under the lock, and if either bit was
 * set, it sets the description text and the poster drawable to null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.TextView;

public final class TextBookItemBinding extends BaseDataBinding {
    /**
     * An extra id-to-index entry for mapBindings places the badge view in slot 3.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 2.
     */
    public long pendingFlags = -1L;
    public final ImageView poster;

    static {
        viewIdToIndex.put(R.id.book_badge, 3);
    }

    public TextBookItemBinding(DataBindingComponent component, View rootView) {
        // mapBindings fills a four-slot array: 0 is the root layout, 1 the poster, 2 the text view
        // passed to the superclass, and 3 the badge.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, null, viewIdToIndex));
    }

    private TextBookItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);

        description.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        poster = (ImageView) bindings[1];
        poster.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(description, null);
            ImageViewBindingAdapter.setImageDrawable(poster, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped. Either bit triggers the same
            // work in executeBindings.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and marks nothing dirty.
        if (4 != variableId) {
            variableSet = false;
        } else {
            BundleFactory2.requireBindable(variable);
            synchronized (this) {
                pendingFlags |= 1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        return variableSet;
    }

}
