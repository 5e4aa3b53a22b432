/*
 * Binds a search category item: a FrameLayout root whose child TextView shows the category.
 * inflate creates the layout detached, optionally adds it to the parent, and passes it to bind.
 * bind resolves the text view once and throws with its resource name if it is missing.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemSearchCategoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root, not from an id lookup.
   */
  @NonNull
  public final FrameLayout categoryFrame;

  @NonNull
  public final TextView txtCategory;

  public ItemSearchCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout categoryFrame, @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.categoryFrame = categoryFrame;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, so the view is added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCategoryBinding bind(@NonNull View rootView) {
    // The cast happens first, so a root that is not a FrameLayout throws ClassCastException before
    // txt_category is looked up.
    FrameLayout categoryFrame = (FrameLayout) rootView;

    int id = R.id.txt_category;
    TextView txtCategory = rootView.findViewById(id);
    if (txtCategory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSearchCategoryBinding((FrameLayout) rootView, categoryFrame, txtCategory);
  }
}
