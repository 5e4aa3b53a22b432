/*
 * Data-binding class for a book cover layout with a root RelativeLayout, a text view and an image
 * view. setVariable with id 4 and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the flags and clears them under the lock, and if either bit was set
 * it clears the text and the image.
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

public final class BookCoverBinding extends BookCoverBaseBinding {
    /**
     * Bit 0x1 comes from setVariable and bit 0x2 from invalidateAll. The -1 start value is
     * replaced by 0x2 as soon as the constructor calls invalidateAll. Every read and write of this
     * field here happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;


    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public final ImageView imageView;

    static {
        sViewsWithIds.put(R.id.imageView, 3);
    }


    public BookCoverBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BookCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        ((TextView) this.textView).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and leaves the flags
        // untouched.
        if (4 == variableId) {
            Strings.unused(variable);
            this.model = null;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Strings.unused(model);

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so both views
        // are cleared. A second run sees 0 and changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.textView, null);

            ImageViewBindingAdapter.setImageDrawable(this.imageView, null);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Either bit still
            // passes the 0x3 test in executeBindings.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
