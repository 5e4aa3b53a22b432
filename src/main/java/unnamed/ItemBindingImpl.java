/*
 * Data binding for a list item with three text views and one image. The constructor collects views
 * into an eight-slot array; setVariable and invalidateAll mark dirty bits and request a rebind;
 * executeBindings consumes those bits and clears the texts and the image. Nothing from the bound
 * variable reaches the views: whenever executeBindings writes, it writes null.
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
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public final class ItemBindingImpl extends ItemBinding {
    /**
     * Maps three view ids to slots 5 to 7 of the bindings array built by mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;
    public final ImageView mboundView5;

    static {
        VIEW_ID_MAP.put(2131362256, 5);
        VIEW_ID_MAP.put(2131362257, 6);
        VIEW_ID_MAP.put(2131362258, 7);
    }

    public ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        TextMarker marker = (TextMarker) bindings[5];
        TextMarker marker1 = (TextMarker) bindings[6];
        TextMarker marker2 = (TextMarker) bindings[7];
        // Set to all ones first; invalidateAll below then replaces it with 2, so the first
        // executeBindings still runs the view updates.
        this.dirtyFlags = -1;
        ((TextView) textView511).setTag(null);
        ((TextView) textView512).setTag(null);
        ((TextView) txtCategoryName).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView5 = imageView;
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit value 1 comes from setVariable and bit value 2 from invalidateAll, and either one
        // triggers the update. Example: after invalidateAll, flags is 2, and 2 & 3 = 2, so all
        // four views are cleared.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText((TextView) textView511, null);
            TextViewBindingAdapter.setText((TextView) textView512, null);
            TextViewBindingAdapter.setText((TextView) txtCategoryName, null);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted; any other id returns false and leaves the dirty flags
        // unchanged.
        if (4 != variableId) {
            return false;
        }
        BundleFactory2.unwrap(variable);
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
        return true;
    }
}
