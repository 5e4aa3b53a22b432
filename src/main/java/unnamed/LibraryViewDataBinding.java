package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the library's hand-made data bindings whose layouts hold no binding expressions: the
 * views are looked up once in the constructor and there is nothing to re-bind later.
 */
public abstract class LibraryViewDataBinding extends ViewDataBinding {

    protected LibraryViewDataBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * The child with the given id; a missing one fails at once with its resource name, as a
     * generated binding does.
     */
    protected static <T extends View> T required(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
