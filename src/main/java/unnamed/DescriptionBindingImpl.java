/*
 * Data binding for a description item: setVariable with id 11 stores the item, sets dirty bit 1
 * and requests a rebind, and executeBindings then writes the item's description into
 * descriptionView. dirtyFlags is read and cleared inside synchronized(this), so each pending
 * change is applied by a single rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.FrameLayout;

import ir.zennetro.presentation.views.TextView;

public final class DescriptionBindingImpl extends DescriptionBinding {
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(2131364669, 2);
    }

    public DescriptionBindingImpl(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, TextView textView, android.widget.TextView textView2) {
        super(dataBindingComponent, view, frameLayout, textView, textView2);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DescriptionItem item = this.item;
        // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll; for example, flags 2
        // with no item set the text to null.
        long j2 = j & 3;
        String description = (j2 == 0 || item == null) ? null : item.getDescription();
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping a pending bit 1, which mask 3 still covers.
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Any other id returns false and leaves the state unchanged.
        if (11 != i) {
            z = false;
        } else {
            this.item = (DescriptionItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }

            notifyPropertyChanged(11);
            super.requestRebind();
        }

        return z;
    }
}
