/*
 * Concrete binding for the search-suggestion row. mapBindings collects four views into an array,
 * and the private constructor casts each slot into the fields of ItemSearchSuggestionBinding. With
 * no variables or observed fields, the only state is mDirtyFlags under the instance lock. The
 * constructor sets it to 1 through invalidateAll, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package ir.privazo.features.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;

public class ItemSearchSuggestionBindingImpl extends ItemSearchSuggestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps three ids to slots 1, 2 and 3, with slot 0 left for the root, which gives the array
    // size of 4 used below.
    sViewsWithIds.put(2131364359, 1);
    sViewsWithIds.put(2131363111, 2);
    sViewsWithIds.put(2131363015, 3);
  }

  public ItemSearchSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings has to run inside this delegating call because super needs the views as
    // arguments.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSearchSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes imgBook, 2 imgSrc, 0 the root row parent and 1 txtTitle. The 0 means no local
    // fields are observed.
    super(bindingComponent, root, 0
        , (BookCoverImageView) bindings[3]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Drops the tag that mapBindings read, so that setRootTag can store this binding on the root
    // view.
    this.parent.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings has run.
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
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no bound expressions, this only clears the pending state.
      mDirtyFlags = 0;
    }
  }
  /**
   * Replaced by 1 during construction; the all-ones value is visible only between super returning
   * and invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
