/*
 * Concrete binding for fragment_check_in_prize that looks up ten view slots from the inflated tree
 * and casts each into the matching argument of the parent constructor. The layout has no variables
 * or observed fields, so the binding cycle carries a single dirty bit. invalidateAll sets it
 * before requesting a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package ir.zennetro.mybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.R;

public class FragmentCheckInPrizeBindingImpl extends FragmentCheckInPrizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are the indexes read in the private constructor. Slot 0 is the
        // ScrollView root, which is why mapBindings gets 10 slots.
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.root_image, 2);
        sViewsWithIds.put(R.id.purchase, 3);
        sViewsWithIds.put(R.id.img_check_in_prize, 4);
        sViewsWithIds.put(R.id.txt_description, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.copy, 7);
        sViewsWithIds.put(R.id.detail, 8);
        sViewsWithIds.put(R.id.img_back, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCheckInPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCheckInPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's argument order, not slot order. For example copy, the
        // first argument, reads bindings[7], while topLayout, the seventh argument, reads
        // bindings[1].
        super(bindingComponent, root, 0
            , (ir.zennetro.presentation.views.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (ir.zennetro.presentation.views.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (ir.zennetro.presentation.views.CheckInFrameLayout) bindings[1]
            , (ir.zennetro.presentation.views.TextView) bindings[5]
            , (ir.zennetro.presentation.views.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the root's tag so DataBindingUtil can retrieve it from the view.
        setRootTag(root);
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
        // Reports true for any variable id while storing nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
