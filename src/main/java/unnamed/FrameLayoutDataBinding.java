/*
 * Data binding for a layout whose root is a carbon FrameLayout, with no bound variables or
 * observed fields. dirtyFlags tracks pending work: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings clears it to 0, which is what hasPendingBindings reports.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.FrameLayout;

public final class FrameLayoutDataBinding extends BindingBase {

    /**
     * Starts at -1 so pending bindings read as true before the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public FrameLayoutDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        ((FrameLayout)bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
