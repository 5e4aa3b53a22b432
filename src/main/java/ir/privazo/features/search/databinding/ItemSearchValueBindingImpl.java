/*
 * Concrete binding for the search-value row. mapBindings gathers three views, the two slots that
 * have ids are passed to ItemSearchValueBinding, and the root LinearLayout is kept privately. No
 * variables are bound, so mDirtyFlags under the instance lock is the only state. The constructor
 * sets it to 1, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package ir.privazo.features.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.privazo.features.search.R;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.CheckBox;

public class ItemSearchValueBindingImpl extends ItemSearchValueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // This entry uses the R.id constant while the other uses a literal; both simply map a view id
    // to a slot, here 1 and 2, with slot 0 being the root.
    sViewsWithIds.put(R.id.checkbox, 1);
    sViewsWithIds.put(2131364331, 2);
  }
  /**
   * The base class has no field for the root, so it is held here so that its tag can be cleared.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public ItemSearchValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSearchValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes checkbox and 2 txtSearchValue. The 0 means no local fields are observed.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings read, after which setRootTag stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1, so a rebind is pending until executeBindings runs.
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
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions, executing the bindings only resets the pending flag.
      mDirtyFlags = 0;
    }
  }
  /**
   * The field initializer runs before the constructor body, and invalidateAll then replaces this
   * value with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
