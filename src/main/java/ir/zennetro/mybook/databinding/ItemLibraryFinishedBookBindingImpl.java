/*
 * Concrete binding for item_library_finished_book with no variables and no observed fields. The
 * constructor has mapBindings walk the view tree into an array indexed through sViewsWithIds. It
 * passes those slots to the parent constructor as typed views and then schedules a first binding
 * pass. The dirty-flag methods run the usual request, execute and clear cycle. executeBindings
 * only clears the flag, though, so no values are ever pushed into the views.
 */
package ir.zennetro.mybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.R;

public class ItemLibraryFinishedBookBindingImpl extends ItemLibraryFinishedBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ten ids take slots 1 to 10 and mapBindings is told to allocate 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.finished_book_date, 1);
        sViewsWithIds.put(R.id.finished_book_circle, 2);
        sViewsWithIds.put(R.id.finished_book_lines_panel, 3);
        sViewsWithIds.put(R.id.finished_book_top_date_line, 4);
        sViewsWithIds.put(R.id.finished_book_bottom_date_line, 5);
        sViewsWithIds.put(R.id.finished_book_cover, 6);
        sViewsWithIds.put(R.id.finished_book_title, 7);
        sViewsWithIds.put(R.id.finished_book_subtitle, 8);
        sViewsWithIds.put(R.id.finished_book_cloud, 9);
        sViewsWithIds.put(R.id.finished_book_more_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemLibraryFinishedBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.finished_book_date maps to 1, so bindings[1] becomes finishedBookDate.
        // The parent arguments follow the field order, not the slot order, which is why
        // bindings[5] comes first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLibraryFinishedBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing here is observed, which agrees with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (carbon.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (ir.zennetro.presentation.views.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (ir.zennetro.presentation.views.TextView) bindings[8]
            , (ir.zennetro.presentation.views.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapping read from the root view. setRootTag then ties this binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests a rebind. Field initializers
        // have already run at this point, so the constructor's value is the one that stays.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, as hasPendingBindings shows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same monitor guards every read and write of mDirtyFlags, so this check sees the
        // value last set by invalidateAll or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and reports true, but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
