/*
 * Data binding for a RelativeLayout with an image view and primary and secondary text views. It
 * uses the same dirty-flag scheme as other bindings: setVariable sets bit 1, invalidateAll sets 2,
 * and executeBindings takes and clears the flags under the lock. setVariable checks its argument
 * but stores null as the model. When bit 1 or 2 is set, executeBindings therefore sets both texts
 * and the image to null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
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

public final class ImageTextBinding extends ImageTextLayoutBinding {
    /**
     * Maps two view ids to slots 4 and 5 of the array built by mapBindings; the constructor reads
     * those slots by index.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ImageView mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362251, 4);
        sparseIntArray.put(2131362252, 5);
    }

    public ImageTextBinding(DataBindingComponent dataBindingComponent, View view) {
        // 6 is the slot count: root, image, the two text views and the two id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ImageTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (TextMarker) mapBindings[5], (TextView) mapBindings[3], (TextView) mapBindings[2]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 2.
        this.dirtyFlags = -1L;
        TextMarker textMarker = (TextMarker) mapBindings[4];
        ((TextView) this.primaryText).setTag(null);
        ((TextView) this.secondaryText).setTag(null);
        ((RelativeLayout) mapBindings[0]).setTag(null);
        ImageView imageView = (ImageView) mapBindings[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        Drawable drawable;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Strings.verify(this.model);
        // With flags 2 from invalidateAll or 1 from setVariable, (flags & 3) is nonzero and the
        // texts are cleared; with flags 0 the views are left alone.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText((TextView) this.primaryText, null);
            TextViewBindingAdapter.setText((TextView) this.secondaryText, null);
            drawable = null;
        } else {
            drawable = null;
        }
        if ((flags & 3) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, drawable);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 4 is accepted; other ids return false without marking anything dirty.
        if (4 == i) {
            Strings.verify(obj);
            this.model = null;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
