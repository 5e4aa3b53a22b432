/*
 * Gives typed access to a layout rooted at a LinearLayout that holds a divider, an icon, a
 * MyEllipsizeTextView and a title. The inflate variants create the tree, optionally add it to a
 * parent and pass it to bind. bind resolves the four required children in a fixed order and throws
 * at the first one that is absent. A child found with the wrong view class fails with
 * ClassCastException at its own lookup.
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

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;

public final class LayoutBookdetailsDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bookDetailsDescDivider;

  @NonNull
  public final ImageView bookDetailsDescIcon;

  @NonNull
  public final MyEllipsizeTextView bookDetailsDescTextView;

  @NonNull
  public final TextView bookDetailsDescTitle;

  private LayoutBookdetailsDesBinding(@NonNull LinearLayout rootView,
      @NonNull View bookDetailsDescDivider, @NonNull ImageView bookDetailsDescIcon,
      @NonNull MyEllipsizeTextView bookDetailsDescTextView,
      @NonNull TextView bookDetailsDescTitle) {
    this.rootView = rootView;
    this.bookDetailsDescDivider = bookDetailsDescDivider;
    this.bookDetailsDescIcon = bookDetailsDescIcon;
    this.bookDetailsDescTextView = bookDetailsDescTextView;
    this.bookDetailsDescTitle = bookDetailsDescTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookdetailsDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookdetailsDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout parameters; attaching
    // is done by addView below.
    View root = inflater.inflate(2131558804, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookdetailsDesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after a break names exactly the view that
    // was absent.
    int id;
    missingId: {
      id = 2131362056;
      // Typed only as View, so any view class with this id satisfies the divider lookup.
      View bookDetailsDescDivider = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailsDescDivider == null) {
        break missingId;
      }

      id = 2131362057;
      ImageView bookDetailsDescIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailsDescIcon == null) {
        break missingId;
      }

      id = 2131362058;
      MyEllipsizeTextView bookDetailsDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailsDescTextView == null) {
        break missingId;
      }

      id = 2131362059;
      TextView bookDetailsDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailsDescTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all four children have been found.
      return new LayoutBookdetailsDesBinding((LinearLayout) rootView, bookDetailsDescDivider,
          bookDetailsDescIcon, bookDetailsDescTextView, bookDetailsDescTitle);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
