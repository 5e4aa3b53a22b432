/*
 * Binds one value to a text view through data binding. setVariable stores the value and sets a
 * dirty bit. executeBindings writes the value's String.valueOf form into valueText. dirtyFlags is
 * read and cleared under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.CheckBox;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public final class WalletInfoBinding extends AbstractWalletInfoBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Maps two view ids to binding slots 2 and 3. mapBindings fills 4 slots, with slot 0 the
        // root layout and slot 1 a TextView.
        VIEW_IDS.put(2131362228, 2);
        VIEW_IDS.put(2131362251, 3);
    }

    /**
     * Starts with every bit set, so a binding is pending from the start.
     */
    public long dirtyFlags = -1L;

    public WalletInfoBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, VIEW_IDS));
    }

    private WalletInfoBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (CheckBox) bindings[2], (TextView) bindings[1]);
        TextMarker tMarker = (TextMarker) bindings[3];
        valueText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l_dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together means any change made after this point marks
            // a new pending pass.
            l_dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        final Object boundValue = this.value;
        // Bit 0x1 marks a new value and bit 0x2 a full invalidation, and either one triggers the
        // text update. After invalidateAll the flags are 2, and 2 & 3 is nonzero. A null value is
        // shown as "null".
        long dirtyFlags_O = l_dirtyFlags & 3;
        String textViewtext = null;
        if (dirtyFlags_O != 0) {
            textViewtext = String.valueOf(boundValue);

        }
        if (dirtyFlags_O != 0) {
            TextViewBindingAdapter.setText(this.valueText, textViewtext);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            this.value = variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
