/*
 * Binds the default variant of the no-connection layout. A static table maps view ids to array
 * slots, and mapBindings walks the inflated tree to fill a five-slot array. The private
 * constructor then passes those slots to the base class, which stores them as fields. The binding
 * has no variables and no observed fields, so mDirtyFlags only records whether one rebind is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package ir.zennetro.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class NoConnectionLayoutBindingImpl extends NoConnectionLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the bindings array. Index 0 is the root, so the mapped views
   * use indices 1 to 4, and the array needs 5 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(2131363768, 3);
    sViewsWithIds.put(2131362938, 4);
  }

  public NoConnectionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NoConnectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views this variant lacks go to the base class as null: arrow, guideline6 and txtLibrary.
    // Slot 3 becomes retry and slot 4 becomes guideline.
    super(bindingComponent, root, 0
        , null
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , null
        , (android.widget.ImageView) bindings[1]
        , (ir.zennetro.presentation.views.ButtonWithLoading) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (ir.zennetro.presentation.views.TextView) bindings[2]
        , null
        );
    // Clears the tag the root carried from the layout, then setRootTag attaches this binding to
    // the root view.
    this.roots.setTag(null);
    setRootTag(root);
    // Runs last so that every field is set before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses.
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
    // The value is ignored, and true is returned for any variable id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, executing the bindings only clears the flag, so
      // hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
