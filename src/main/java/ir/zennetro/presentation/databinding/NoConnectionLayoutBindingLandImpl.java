/*
 * Binds the NoConnectionLayoutBindingLandImpl variant of the no-connection layout, which has more
 * views than the default one. A static table maps six view ids to slots 1 to 6, and mapBindings
 * fills a seven-slot array whose slot 0 is the root. The constructor passes these slots to the
 * base class and then requests the first rebind. There are no variables and no observed fields, so
 * the dirty flag only marks a pending rebind until executeBindings clears it.
 */
package ir.zennetro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class NoConnectionLayoutBindingLandImpl extends NoConnectionLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There are six entries at indices 1 to 6 plus the root at 0, which gives the 7 passed to
   * mapBindings. The order differs from the other variant: title is at 1 and retry at 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(2131363768, 2);
    sViewsWithIds.put(2131362948, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(2131364257, 5);
    sViewsWithIds.put(2131361987, 6);
  }

  public NoConnectionLayoutBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NoConnectionLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only guideline is null in this variant. Slot 6 becomes arrow, slot 3 guideline6, slot 4 icon
    // and slot 5 txtLibrary.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , null
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (ir.zennetro.presentation.views.ButtonWithLoading) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (ir.zennetro.presentation.views.TextView) bindings[1]
        , (ir.zennetro.presentation.views.TextView) bindings[5]
        );
    // Clears the root's tag from the layout before setRootTag replaces it with this binding.
    this.roots.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1 and schedules a rebind.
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
    // No variables exist, so any id is accepted and nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, because this layout has nothing to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
