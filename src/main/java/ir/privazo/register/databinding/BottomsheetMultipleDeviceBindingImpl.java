/*
 * Connects the bottomsheet_multiple_device layout to its binding. A static table maps three view
 * ids to slots 1 to 3, and the constructor resolves those views through mapBindings and hands them
 * to the superclass. After that the binding does no work: it takes no variables and
 * executeBindings is empty.
 */
package ir.privazo.register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the default bottomsheet_multiple_device layout: every view is found by its id. */
public class BottomsheetMultipleDeviceBindingImpl extends BottomsheetMultipleDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers fix the array positions the constructor reads: btnDeviceManagement at 1 and
        // btnLoginLoading at 2 become the two ButtonWithLoading arguments, and header at 3 becomes
        // the TextView.
        sViewsWithIds.put(ir.privazo.register.R.id.btnDeviceManagement, 1);
        sViewsWithIds.put(ir.privazo.register.R.id.btnLoginLoading, 2);
        sViewsWithIds.put(ir.privazo.register.R.id.header, 3);
    }

    public BottomsheetMultipleDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the array for the three mapped views plus slot 0, which is the only slot
        // whose tag the constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomsheetMultipleDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ir.zennetro.presentation.views.ButtonWithLoading) bindings[1],
            (ir.zennetro.presentation.views.ButtonWithLoading) bindings[2],
            (ir.zennetro.presentation.views.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
