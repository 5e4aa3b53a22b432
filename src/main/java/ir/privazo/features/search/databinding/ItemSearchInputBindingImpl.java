/*
 * Concrete binding for the search-input layout. The public constructor runs mapBindings to collect
 * five views into an array, and the private constructor casts each slot into a field of
 * ItemSearchInputBinding. Nothing is bound to variables or observable fields, so the only state is
 * mDirtyFlags, guarded by the instance lock. invalidateAll sets it to 1 and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package ir.privazo.features.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.LinearLayout;

import ir.zennetro.presentation.views.EditText;

public class ItemSearchInputBindingImpl extends ItemSearchInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 stays for the root, so the four ids
    // fill slots 1 to 4, which fits the array size of 5 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363835, 1);
    sViewsWithIds.put(2131362114, 2);
    sViewsWithIds.put(2131364328, 3);
    sViewsWithIds.put(2131362138, 4);
  }

  public ItemSearchInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The views must be collected before super can receive them, so mapBindings runs in the
    // argument list of this delegating call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSearchInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 becomes topLinear, 1 searchPanel, 2 btnCloseSearch, 3 txtSearch and 4 btnSearchIcon.
    // The leading 0 means no local fields are observed.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (FrameLayout) bindings[0]
        , (EditText) bindings[3]
        );
    // Clears the root's tag after mapBindings has read it, then setRootTag records this binding on
    // the root.
    this.topLinear.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1, so hasPendingBindings stays true until the first executeBindings.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so running the bindings only resets the flags.
      // Afterward hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  /**
   * The field initializer runs before the constructor body, so the value is all ones only briefly;
   * invalidateAll then sets it to 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
