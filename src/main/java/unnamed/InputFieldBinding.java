/*
 * Data binding for an input-field layout with a text field, icon, input layout and relative-layout
 * root. A long of dirty flags tracks pending work: bit 1 means variable 4 changed and bit 2 means
 * everything was invalidated. executeBindings clears and reads those flags under the lock, then
 * writes null text, drawable and label whenever either bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.EditText;
import carbon.widget.ImageView;
import carbon.widget.InputLayout;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;

public final class InputFieldBinding extends DataBindingBase {
    /**
     * Maps one resource id to slot 4 of the bindings array for a view that has no binding tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ImageView iconView;
    public final InputLayout inputLayout;

    static {
        viewsWithIds.put(2131362251, 4);
    }

    public InputFieldBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects the layout's 5 views into an array that the private constructor unpacks by
        // index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewsWithIds));
    }

    private InputFieldBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
        (EditText) bindings[3]
        );
        TextMarker marker = (TextMarker) bindings[4];
        // Setting -1 marks every bit, but invalidateAll below immediately replaces it with 2.
        this.dirtyFlags = -1L;
        ((EditText) editField).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.inputLayout = (InputLayout) bindings[2];
        this.inputLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that setVariable and executeBindings use.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full rebind; it falls inside executeBindings' mask of 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 4 is accepted. Other ids return false so the caller knows the binding
        // did not take them.
        if (4 != i) {
            return false;
        }
        BindingUtils.consume(obj);
        // Whatever value is passed, viewModel is reset to null, so the next binding pass writes
        // nulls into the views.
        viewModel = null;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
        return true;
    }


    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made during binding sets
            // bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BindingUtils.consume(viewModel);
        // Mask 3 covers both bits. For example, flags 1 after setVariable or 2 after invalidateAll
        // both pass, while 0 skips the view updates.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText((EditText) editField, null);
            ImageViewBindingAdapter.setImageDrawable(iconView, null);
            inputLayout.setLabel(null);
        }
    }
}
