/*
 * Builds the binding for login_slider by having mapBindings fill a two-slot array, with slot 0 the
 * root and slot 1 the image view registered in sViewsWithIds. The layout has no variables or
 * observed fields, so setVariable refuses every id and executeBindings does nothing.
 */
package ir.privazo.register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the default login_slider layout: every view is found by its id. */
public class LoginSliderBindingImpl extends LoginSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the image's view id to slot 1; the size 2 passed to mapBindings counts this slot
        // plus slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.privazo.register.R.id.image, 1);
    }

    public LoginSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LoginSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // After the root's tag is cleared, this stores the binding on the root so DataBindingUtil
        // can look it up from the view.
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
        // No variables exist in this layout, so every id is rejected with false.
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
