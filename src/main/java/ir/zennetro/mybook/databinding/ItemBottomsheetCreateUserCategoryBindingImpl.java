/*
 * Implements the create-user-category binding with a bit mask of dirty flags. setHandler sets bit
 * 0x1, invalidateAll sets bit 0x2, and each schedules a rebind. executeBindings copies the mask
 * and clears it under a lock, then installs the button's click listener only when the
 * invalidate-all bit is set. The listener is created once in the constructor. The click callback
 * reads mHandler each time it runs, so changing the handler needs no view update.
 */
package ir.zennetro.mybook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.dialogfragments.UserCategoryHandler;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;

import unnamed.BindingClickListener;
import unnamed.ClickCallbackHost;

public class ItemBottomsheetCreateUserCategoryBindingImpl extends ItemBottomsheetCreateUserCategoryBinding implements ClickCallbackHost {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 of the bindings array are assigned by id; slots 0 and 1 (the root and the
        // button) are not in this map and are filled by mapBindings without it.
        sViewsWithIds.put(R.id.textInputLayout, 2);
        sViewsWithIds.put(R.id.inputEditText, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemBottomsheetCreateUserCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 4 slots, matching the highest index (3) read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBottomsheetCreateUserCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ButtonWithLoading) bindings[1]
            , (EditText) bindings[3]
            , (TextInputLayout) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tags free for other use.
        this.buttonWithLoading.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 1);
        // Runs after mCallback1 is assigned, so the first executeBindings has a listener to
        // install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any earlier bits, including the all-ones initial
                // value, are replaced by just the invalidate-all bit.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 5 is the id of the handler variable
        if (5 == variableId) {
            setHandler((UserCategoryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable UserCategoryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings tests just 0x2; e.g. after the first pass
            // leaves the mask at 0, setHandler makes it 0x1, the next pass clears it, and no view
            // is touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0), so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UserCategoryHandler handler = mHandler;
        // A null handler makes the click a no-op instead of throwing.
        if (handler != null) {
            handler.onButtonClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together so that a setHandler on another thread
            // between the two steps cannot lose its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Installed only on the invalidate-all pass; since the listener does not depend on the
            // handler, later handler changes do not reinstall it.
            this.buttonWithLoading.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 = handler
        flag 1 = invalidate all
    flag mapping end*/
}
