/*
 * A data-binding class with no bindable variables. dirtyFlags is guarded by this object's lock:
 * invalidateAll sets it to 1, and executeBindings resets it to 0 and does nothing else.
 * setVariable reports every variable ID as handled without storing anything, and onFieldChange
 * reports no field change as needing a rebind.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ir.zennetro.presentation.views.TextView;

public final class TextBindingImpl extends TextViewBinding {

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // This call runs after the lock is released, once the flag is already set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public TextBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, textView);
    }
}
