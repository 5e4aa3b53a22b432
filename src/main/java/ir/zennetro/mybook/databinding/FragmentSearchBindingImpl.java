/*
 * Concrete binding for the search screen layout. It maps the layout's views into an array by index
 * and hands each slot to the typed fields of FragmentSearchBinding. The layout has no binding
 * variables or observed fields, so the rebind cycle only tracks one dirty flag. invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set. Every read and write of the flag holds the lock on this object.
 */
package ir.zennetro.mybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so for
        // example R.id.whitePage lands in bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_linear_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.search_panel, 3);
        sViewsWithIds.put(R.id.btn_close_search, 4);
        sViewsWithIds.put(R.id.txt_search, 5);
        sViewsWithIds.put(R.id.btn_search_icon, 6);
        sViewsWithIds.put(R.id.hot_linear, 7);
        sViewsWithIds.put(R.id.hot_txt, 8);
        sViewsWithIds.put(R.id.default_search, 9);
        sViewsWithIds.put(R.id.mySearchViewHolder, 10);
        sViewsWithIds.put(R.id.whitePage, 11);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root at index 0 plus the eleven ids in sViewsWithIds; sIncludes
        // is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared. The array index decides which view each parameter
        // gets, so bindings[1], from title_linear_layout, becomes topLinear.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (ir.zennetro.presentation.views.TextView) bindings[8]
            , (ir.zennetro.mybook.viewholder.MySearchViewHolder) bindings[10]
            , (carbon.widget.LinearLayout) bindings[3]
            , (ir.zennetro.presentation.views.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (ir.zennetro.presentation.views.EditText) bindings[5]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so scheduling the rebind does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to apply, so this always reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no variables to push into views, so running the bindings only clears the
            // pending flag.
            mDirtyFlags = 0;
        }
    }
}
