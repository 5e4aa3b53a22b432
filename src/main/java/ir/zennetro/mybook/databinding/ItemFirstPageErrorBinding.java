/*
 * Binds the item_first_page_error LinearLayout, holding a retry image and a title text, to typed
 * fields. The root is exposed both as getRoot and as empty. The two children are found by id in
 * bind, which the inflate methods reach after building the tree, so every entry point fails the
 * same way on a missing view.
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

public final class ItemFirstPageErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * empty is the root LinearLayout itself, not a child, so changing its visibility affects the
   * whole item.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView firstPageErrorRetryBtn;

  @NonNull
  public final TextView firstPageErrorTitle;

  private ItemFirstPageErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull ImageView firstPageErrorRetryBtn, @NonNull TextView firstPageErrorTitle) {
    this.rootView = rootView;
    this.empty = empty;
    this.firstPageErrorRetryBtn = firstPageErrorRetryBtn;
    this.firstPageErrorTitle = firstPageErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so the root itself returns to bind. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_first_page_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstPageErrorBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    LinearLayout empty = (LinearLayout) rootView;

    // empty was cast from the root before this point. A root that is not a LinearLayout throws
    // ClassCastException before any missing-id check.
    int id;
    // The retry image is looked up before the title, so when both are absent the message names
    // first_page_error_retry_btn.
    missingId: {
      id = R.id.first_page_error_retry_btn;
      // A view found under this id that is not an ImageView fails the assignment with
      // ClassCastException rather than reaching the null check.
      ImageView firstPageErrorRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstPageErrorRetryBtn == null) {
        break missingId;
      }

      id = R.id.first_page_error_title;
      TextView firstPageErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstPageErrorTitle == null) {
        break missingId;
      }

      // The first two arguments are the same object, cast twice.
      return new ItemFirstPageErrorBinding((LinearLayout) rootView, empty, firstPageErrorRetryBtn,
          firstPageErrorTitle);
    }
    // The resource name of the failing lookup goes into the message, so the missing view is named
    // rather than numbered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
