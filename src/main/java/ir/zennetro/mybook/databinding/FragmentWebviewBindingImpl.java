/*
 * Binds the views of a layout that contains a WebView through the data binding framework, with no
 * variables and no observed fields. A static table tells mapBindings which array slot each view
 * goes into. The private constructor casts those slots into the superclass fields and then marks
 * the binding dirty. Rebinding only clears the dirty flag, and every method that touches that flag
 * does so under the instance lock.
 */
package ir.zennetro.mybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys pair with slot numbers 1 to 12, and slot 0 has no entry. The constructor reads each
        // slot by the same number, so changing a value here moves which view lands in which field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364651, 1);
        sViewsWithIds.put(2131364652, 2);
        sViewsWithIds.put(2131364649, 3);
        sViewsWithIds.put(2131364171, 4);
        sViewsWithIds.put(2131364650, 5);
        sViewsWithIds.put(2131364643, 6);
        sViewsWithIds.put(2131362009, 7);
        sViewsWithIds.put(2131363095, 8);
        sViewsWithIds.put(2131363012, 9);
        sViewsWithIds.put(2131364249, 10);
        sViewsWithIds.put(2131364653, 11);
        sViewsWithIds.put(2131363599, 12);
    }

    public FragmentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 13-element array, one slot for each index the constructor reads
        // (0 through 12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view placed in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (HorizontalScrollView) bindings[9]
            , (ImageView) bindings[8]
            , (WebView) bindings[12]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[10]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[1]
            , (ir.zennetro.presentation.views.TextView) bindings[2]
            , (ProgressBar) bindings[11]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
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
        // No variables exist in this binding, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
