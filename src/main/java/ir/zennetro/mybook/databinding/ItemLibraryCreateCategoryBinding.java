/*
 * Binds the item_library_create_category layout, whose root is a carbon LinearLayout holding a
 * ButtonWithLoading. inflate creates the view and hands it to bind. bind looks the button up by id
 * and returns a binding only if it is found; otherwise it throws an exception naming the id.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.ButtonWithLoading;

public final class ItemLibraryCreateCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithLoading btnCreateCategory;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout lnlCreateCategory;

  private ItemLibraryCreateCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithLoading btnCreateCategory, @NonNull LinearLayout lnlCreateCategory) {
    this.rootView = rootView;
    this.btnCreateCategory = btnCreateCategory;
    this.lnlCreateCategory = lnlCreateCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryCreateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the binding always wraps the new view. Calling
    // with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_library_create_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryCreateCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child lookup. If it returns null, the break leaves id set to this value
      // for the error message.
      id = R.id.btn_create_category;
      ButtonWithLoading btnCreateCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCategory == null) {
        break missingId;
      }

      // The root itself is never looked up, so a root of the wrong class shows up as
      // ClassCastException rather than as the missing-view error.
      LinearLayout lnlCreateCategory = (LinearLayout) rootView;

      return new ItemLibraryCreateCategoryBinding((LinearLayout) rootView, btnCreateCategory,
          lnlCreateCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
