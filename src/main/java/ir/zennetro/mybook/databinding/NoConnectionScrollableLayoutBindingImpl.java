/*
 * Builds the no_connection_scrollable_layout binding for the variant whose root is a
 * ConstraintLayout container. A static table maps six view ids to slots in the array that
 * mapBindings fills, and the private constructor casts those slots into the parent's fields,
 * passing null for the views this variant lacks. No variables or observed fields exist, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings just clears the
 * flag.
 */
package ir.zennetro.mybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

public class NoConnectionScrollableLayoutBindingImpl extends NoConnectionScrollableLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array; index 0 is taken by the root, so the
        // slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.retry, 3);
        sViewsWithIds.put(R.id.txt_library, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }

    public NoConnectionScrollableLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root at index 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoConnectionScrollableLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: arrow, guideline, guideline6, icon,
        // llContainer, retry, scrollView, title, txtLibrary; guideline6 and scrollView are null
        // here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (Guideline) bindings[6]
            , null
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ButtonWithLoading) bindings[3]
            , null
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the container's layout tag once its view has been taken, and setRootTag then ties
        // the root view to this binding.
        this.llContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since the only pending state is the one rebind requested
                // at construction.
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
        // Reports every variable id as handled without storing anything, as the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so executing just clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
