/*
 * Concrete binding for the suggestion shimmer placeholder. mapBindings gathers three views into an
 * array, and the private constructor casts each slot into the fields of
 * ItemSearchSuggestionShimmerBinding. No variables or observed fields exist, so the only state is
 * mDirtyFlags under the instance lock. invalidateAll sets it to 1, executeBindings sets it to 0,
 * and hasPendingBindings reports the difference.
 */
package ir.privazo.features.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.FrameLayout;

public class ItemSearchSuggestionShimmerBindingImpl extends ItemSearchSuggestionShimmerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Two ids take slots 1 and 2, and slot 0 is the root, which matches the size of 3 passed to
    // mapBindings.
    sViewsWithIds.put(2131363933, 1);
    sViewsWithIds.put(2131363931, 2);
  }

  public ItemSearchSuggestionShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 becomes parent, 2 shmrImgBook and 1 shmrTxtTitle. Note that the order differs from the
   * slot numbers, and the 0 means no observed fields.
   */
  private ItemSearchSuggestionShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[1]
        );
    // Removes the tag that mapBindings read before setRootTag stores this binding on the root.
    this.parent.setTag(null);
    setRootTag(root);
    // Leaves one pending rebind, so hasPendingBindings is true until executeBindings runs.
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
    // Returns true for every id and keeps nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to evaluate, so this only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
  /**
   * The all-ones start is overwritten with 1 by invalidateAll in the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
