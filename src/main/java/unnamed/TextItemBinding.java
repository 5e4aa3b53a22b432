/*
 * Data binding that shows a TextItem's text in a text view inside a linear-layout root. Dirty
 * flags track pending work: bit 1 means the item changed and bit 2 means a full invalidate.
 * executeBindings reads and clears those flags under the lock, then pushes the item's text when
 * either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;
import carbon.widget.TextView;

public final class TextItemBinding extends BaseBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Maps one resource id to slot 2 of the bindings array for a view that has no binding tag.
        viewsWithIds.put(2131362248, 2);
    }

    public TextItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects the layout's 3 views; slots 2 and 1 become the base class's image and text
        // views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewsWithIds));
    }

    private TextItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (ImageView) bindings[2],
                (TextView) bindings[1]);
        // The all-bits value is at once overwritten by invalidateAll's 2.
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same lock that the writers of the flags use.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (4 != i) {
            return false;
        }
        // A non-TextItem throws ClassCastException here. A null item is allowed and later clears
        // the text.
        this.item = (TextItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long j;
        CharSequence charSequence;
        synchronized (this) {
            j = this.dirtyFlags;
            // Clearing inside the lock means a change made while binding sets bits for the next
            // pass.
            this.dirtyFlags = 0L;
        }
        TextItem textItem = this.item;
        // For example, flags 1 with a null item sets the text to null, while flags 0 leaves the
        // view untouched.
        if ((j & 3) == 0 || textItem == null) {
            charSequence = null;
        } else {
            charSequence = textItem.text;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, charSequence);
        }
    }
}
