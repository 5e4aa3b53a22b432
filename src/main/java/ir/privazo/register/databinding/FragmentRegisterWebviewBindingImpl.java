/*
 * Builds the binding for fragment_register_webview by having mapBindings walk the root view and
 * fill a three-slot array. Slot 0 holds the root, slot 1 the progress bar and slot 2 the web view,
 * as set up in sViewsWithIds. The layout has no variables or observed fields, so the binding
 * methods accept nothing and executeBindings has no work.
 */
package ir.privazo.register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the default fragment_register_webview layout: every view is found by its id. */
public class FragmentRegisterWebviewBindingImpl extends FragmentRegisterWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slot indexes in the array mapBindings returns. The
        // count 3 passed to mapBindings must cover the highest index, 2, plus slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.privazo.register.R.id.progressBar, 1);
        sViewsWithIds.put(ir.privazo.register.R.id.webView, 2);
    }

    public FragmentRegisterWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ProgressBar) bindings[1],
            (android.webkit.WebView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The root's own tag is cleared first; setRootTag then stores this binding on the root so
        // DataBindingUtil can find it from the view.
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
        // Returns false for every id because this layout declares no variables to set.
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
