/*
 * Binds the item_categories_error layout, exposing a title, a retry image and the LinearLayout
 * root, which doubles as the field empty. inflate builds the tree and passes it to bind. bind
 * looks up the two children by id, and a missing one ends in a NullPointerException naming its id.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemCategoriesErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoriesItemTitle;

  @NonNull
  public final ImageView categoryItemRetryBtn;

  /**
   * Not a child view: bind assigns the root itself here, so empty and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout empty;

  private ItemCategoriesErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoriesItemTitle, @NonNull ImageView categoryItemRetryBtn,
      @NonNull LinearLayout empty) {
    this.rootView = rootView;
    this.categoriesItemTitle = categoriesItemTitle;
    this.categoryItemRetryBtn = categoryItemRetryBtn;
    this.empty = empty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_categories_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoriesItemTitle;
      // The id name matches one used by ItemCategoriesBinding, but the lookup only searches this
      // binding's own tree, so the two cannot pick up each other's views.
      TextView categoriesItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoriesItemTitle == null) {
        break missingId;
      }

      id = R.id.categoryItemRetryBtn;
      ImageView categoryItemRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemRetryBtn == null) {
        break missingId;
      }

      // Cast, not looked up, so this step cannot fail with a missing id; a non-LinearLayout root
      // throws ClassCastException instead.
      LinearLayout empty = (LinearLayout) rootView;

      return new ItemCategoriesErrorBinding((LinearLayout) rootView, categoriesItemTitle,
          categoryItemRetryBtn, empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
