/*
 * A data-binding class for a layout that holds a RecyclerView and two text views and has no bound
 * variables. dirtyFlags is its only per-instance state. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. hasPendingBindings reads it under the same monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.presentation.views.TextView;

public final class FragmentRecyclerBinding
  extends RecyclerViewDataBinding
{
  /**
   * A static table shared by all instances, filled once in the static block below, that maps three
   * view ids to slot numbers 1 to 3.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags;
  
  // View ids that are bound without a binding expression
  static
  {
    viewsWithIds.put(2131364071, 1);
    viewsWithIds.put(2131364621, 2);
    viewsWithIds.put(2131363969, 3);
  }
  
  public FragmentRecyclerBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView firstTextView, TextView secondTextView)
  {
    super(bindingComponent, root, recyclerView, firstTextView, secondTextView);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // No expressions are bound, so running the bindings amounts to clearing the dirty flag.
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    // The rebind request is made after the lock is released; the executeBindings call that follows
    // resets the flag to 0.
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are bound, so a field change never marks this binding as needing a
    // rebind.
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    // Reports success for any id and ignores the value, so setting a variable has no effect on the
    // views.
    return true;
  }
}
