/*
 * Binds the NoItemPaginationBindingSw600dpImpl variant of the empty-page layout. It uses the same
 * id-to-slot table as the default variant, so the same views land in the same fields. mapBindings
 * fills four slots, with the root at 0, and the constructor passes them to the base class and
 * schedules the first rebind. With no variables, the dirty flag is the only state, set by
 * invalidateAll and cleared by executeBindings.
 */
package ir.zennetro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class NoItemPaginationBindingSw600dpImpl extends NoItemPaginationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 3 hold icon, title and the guideline, and slot 0 holds the root, which gives a
   * count of 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(2131362938, 3);
  }

  public NoItemPaginationBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NoItemPaginationBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of the casts must follow the base constructor's parameters: guideline, icon,
    // roots, title.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (ir.zennetro.presentation.views.TextView) bindings[2]
        );
    // Replaces whatever tag the root carried with this binding, via setRootTag.
    this.roots.setTag(null);
    setRootTag(root);
    // Called last so that the rebind it schedules sees every field already set.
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
    // Accepts any variable id and keeps nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flag is the only state to reset; there is no view update to perform.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
