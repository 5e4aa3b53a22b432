/*
 * Data binding for a card item that binds no variables or expressions. setVariable accepts any id,
 * no field changes are observed, and a binding pass only clears the dirty flag. The static table
 * maps two resource ids to the indices 1 and 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class ItemCardBinding extends BaseCardBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings; hasPendingBindings reports
     * whether it is nonzero. Each access takes the instance lock.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131361874, 1);
        viewIdToIndex.put(2131362409, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View root, MaterialCardView mcvCard, ImageView ivCard, FrameLayout frmCardImage) {
        super(bindingComponent, root, mcvCard, ivCard, frmCardImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so the pass that request schedules sees
            // pending work.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so every variable set on this binding is reported as handled
        // but is not kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
}
