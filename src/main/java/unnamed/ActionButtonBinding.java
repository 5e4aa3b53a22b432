/*
 * Data binding for a layout with a floating action button and a title text view, driven by a
 * ButtonState view model. setVariable stores the model and sets bit 1 in dirtyFlags; invalidateAll
 * sets the flags to 2. Both request a rebind. executeBindings then takes and clears the flags
 * under the lock. When bit 1 or 2 is set, it pushes the model's enabled flag to both views and its
 * text to the title. With no model, both views are disabled and the title is cleared.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.FloatingActionButton;
import carbon.widget.LinearLayout;
import carbon.widget.TextView;

public final class ActionButtonBinding extends FloatingButtonBinding {
    /**
     * Bit 1 marks a changed view model and bit 2 a full invalidation; it is read and written only
     * inside synchronized blocks on this binding.
     */
    public long dirtyFlags;

    public ActionButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers the layout's three views into an array, and the private constructor
        // reads that array by index: 0 root, 1 button, 2 title.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ActionButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (FloatingActionButton) mapBindings[1], (TextView) mapBindings[2]);
        // Starts with every bit set; the invalidateAll call at the end overwrites this with 2,
        // which still makes the first executeBindings apply the model.
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.title.setTag(null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        CharSequence charSequence;
        boolean enabled;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ButtonState buttonState = this.viewModel;
        // Only bits 1 and 2 count. After invalidateAll the flags are 2, so changed is 2 and the
        // views are updated even though no model was set.
        long changed = flags & 3;
        if (changed == 0 || buttonState == null) {
            charSequence = null;
            enabled = false;
        } else {
            charSequence = buttonState.text;
            enabled = buttonState.enabled;
        }
        // Views are only touched when something is dirty, so a rebind with flags 0 leaves them as
        // they are.
        if (changed != 0) {
            this.button.setEnabled(enabled);
            this.title.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.title, charSequence);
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
        // 4 is the only variable id accepted; any other id returns false and leaves the model and
        // flags untouched.
        if (4 == i) {
            this.viewModel = (ButtonState) obj;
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
