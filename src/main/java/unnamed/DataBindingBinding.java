/*
 * Data binding for a layout whose text view shows one String variable: setVariable stores the text
 * and marks it dirty, and executeBindings later pushes it into the view. Pending work is a bit
 * mask guarded by this object's lock, where 1 means the text changed and 2 means a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public final class DataBindingBinding extends DataBindingBase {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(2131362251, 2);
    }

    public long pendingFlags = -1L;

    public DataBindingBinding(DataBindingComponent core, View v) {
        this(core, v, ViewDataBinding.mapBindings(core, v, 3, null, viewIdToIndex));
    }

    private DataBindingBinding(DataBindingComponent core, View v, Object[] bindings) {
        super(core, v, (TextView) bindings[1]);
        TextMarker marker = (TextMarker) bindings[2];
        textView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setVariable that arrives mid-update
            // marks new work instead of being lost.
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        String text = (String) this.text;
        // Mask 3 runs the update for either a changed text (1) or invalidateAll (2); e.g.
        // setVariable(4, "Hi") sets bit 1, 1 & 3 is nonzero, so "Hi" is written.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText((TextView) textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0L)
                return false;
            else
                return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable id 4 is handled; any other id returns false and changes nothing.
        if (4 == variableId) {
            text = (String) variable;
            synchronized (this) {
                pendingFlags |= 1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
            handled = true;
        }
        return handled;
    }
}
