/*
 * Binds the item_categories layout, exposing its FrameLayout root both through getRoot and as
 * categoriesItemRoot, plus a divider, an arrow image, a title and an icon. inflate builds the view
 * tree and hands it to bind. bind finds each child by id in turn and builds the binding only when
 * all are found; otherwise it throws a NullPointerException naming the missing id.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts a view of any class that carries the catDivider id.
   */
  @NonNull
  public final View catDivider;

  @NonNull
  public final ImageView categoriesItemArrow;

  @NonNull
  public final FrameLayout categoriesItemRoot;

  @NonNull
  public final TextView categoriesItemTitle;

  @NonNull
  public final ImageView categoryItemIcon;

  private ItemCategoriesBinding(@NonNull FrameLayout rootView, @NonNull View catDivider,
      @NonNull ImageView categoriesItemArrow, @NonNull FrameLayout categoriesItemRoot,
      @NonNull TextView categoriesItemTitle, @NonNull ImageView categoryItemIcon) {
    this.rootView = rootView;
    this.catDivider = catDivider;
    this.categoriesItemArrow = categoriesItemArrow;
    this.categoriesItemRoot = categoriesItemRoot;
    this.categoriesItemTitle = categoriesItemTitle;
    this.categoryItemIcon = categoryItemIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_categories, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it; the
    // inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.catDivider;
      // Each lookup searches only below rootView; the first null result jumps to the error path
      // with id still set to that lookup.
      View catDivider = ViewBindings.findChildViewById(rootView, id);
      if (catDivider == null) {
        break missingId;
      }

      id = R.id.categoriesItemArrow;
      ImageView categoriesItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (categoriesItemArrow == null) {
        break missingId;
      }

      // The root is reused here rather than found by id, so categoriesItemRoot and getRoot() are
      // the same FrameLayout.
      FrameLayout categoriesItemRoot = (FrameLayout) rootView;

      id = R.id.categoriesItemTitle;
      TextView categoriesItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoriesItemTitle == null) {
        break missingId;
      }

      id = R.id.categoryItemIcon;
      ImageView categoryItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemIcon == null) {
        break missingId;
      }

      return new ItemCategoriesBinding((FrameLayout) rootView, catDivider, categoriesItemArrow,
          categoriesItemRoot, categoriesItemTitle, categoryItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first id that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
