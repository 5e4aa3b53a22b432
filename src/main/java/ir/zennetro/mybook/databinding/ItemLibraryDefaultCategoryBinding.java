/*
 * Binds item_library_default_category, a carbon FrameLayout holding a category image, a title and
 * a count. bind casts the root first, then finds the three children by id in order. It stops at
 * the first absent one and throws an exception that names it. inflate wraps layout inflation
 * around bind.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.FrameLayout;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemLibraryDefaultCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, exposed under the root's own id name.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtTitle;

  private ItemLibraryDefaultCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frame, @NonNull ImageView imgCategory, @NonNull TextView txtCount,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.frame = frame;
    this.imgCategory = imgCategory;
    this.txtCount = txtCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryDefaultCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryDefaultCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when asked, so the returned binding always wraps the new
    // view and never the parent.
    View root = inflater.inflate(R.layout.item_library_default_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryDefaultCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong class fails with
      // ClassCastException before id is ever assigned. Every break follows an assignment, which is
      // why id needs no initial value.
      FrameLayout frame = (FrameLayout) rootView;

      // Checked in the order image, count, title; if several are missing, only the first one is
      // reported.
      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so both arguments refer to the same
      // FrameLayout.
      return new ItemLibraryDefaultCategoryBinding((FrameLayout) rootView, frame, imgCategory,
          txtCount, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
