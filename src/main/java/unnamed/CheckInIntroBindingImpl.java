/*
 * Concrete binding for check_in_intro with no variables and no observed fields. Its constructor
 * collects the five id-tagged views into an array and hands them to CheckInIntroBinding; its
 * binding hooks do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the default check_in_intro layout: every view is found by its id. */
public class CheckInIntroBindingImpl extends CheckInIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the array has six entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.zennetro.mybook.R.id.actionButton, 1);
        sViewsWithIds.put(ir.zennetro.mybook.R.id.backButton, 2);
        sViewsWithIds.put(ir.zennetro.mybook.R.id.imageView, 3);
        sViewsWithIds.put(ir.zennetro.mybook.R.id.textView, 4);
        sViewsWithIds.put(ir.zennetro.mybook.R.id.titleView, 5);
    }

    public CheckInIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once, filling the six slots by these ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CheckInIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ir.zennetro.presentation.views.ButtonWithLoading) bindings[1],
            (android.widget.ImageView) bindings[2],
            (android.widget.ImageView) bindings[3],
            (ir.zennetro.presentation.views.TextView) bindings[4],
            (ir.zennetro.presentation.views.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view, so a later bind of the same view can find it.
        setRootTag(root);
        // This only requests a rebind; since executeBindings is empty, nothing on screen changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables there is never pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells the caller that no variable id belongs to this layout.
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
