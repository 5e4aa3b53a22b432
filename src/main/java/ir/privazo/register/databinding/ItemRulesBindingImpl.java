/*
 * Binds an item_rules layout whose root LinearLayout holds the title, description and subRules
 * views. sViewsWithIds assigns them slots 1, 2 and 3, and the private constructor reorders those
 * slots into the parameter order of ItemRulesBinding. As in the other bindings here, invalidateAll
 * at the end of construction sets the dirty word, and executeBindings clears it.
 */
package ir.privazo.register.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class ItemRulesBindingImpl extends ItemRulesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title id is taken from the imported androidx.media.R class, while the other two ids
        // come from the module's own R.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(ir.privazo.register.R.id.description, 2);
        sViewsWithIds.put(ir.privazo.register.R.id.subRules, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public ItemRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root LinearLayout, then 1 title, 2 description, 3 subRules.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ItemRulesBinding's parameter order: description from slot 2, subRules
        // from slot 3, title from slot 1.
        super(bindingComponent, root, 0
            , (ir.zennetro.presentation.views.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (ir.zennetro.presentation.views.TextView) bindings[1]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Runs after every handle is assigned, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always true, and nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock; there are no bound expressions to evaluate
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
