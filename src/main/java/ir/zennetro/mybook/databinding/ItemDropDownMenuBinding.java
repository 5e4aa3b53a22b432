/*
 * Wraps one inflated item_drop_down_menu row, holding its LinearLayout root plus final references
 * to an image and a title. inflate builds the tree from the layout resource and passes the root to
 * bind. bind finds the image and then the title by id, and builds the binding only when both
 * exist. Otherwise bind throws a NullPointerException that names the first missing id.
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

public final class ItemDropDownMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The platform android.widget.ImageView, imported directly.
   */
  @NonNull
  public final ImageView dropDownImage;

  /**
   * The custom ir.zennetro.presentation.views.TextView, so the layout's view under drop_down_title
   * must be of that class.
   */
  @NonNull
  public final TextView dropDownTitle;

  private ItemDropDownMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView dropDownImage,
      @NonNull TextView dropDownTitle) {
    this.rootView = rootView;
    this.dropDownImage = dropDownImage;
    this.dropDownTitle = dropDownTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; when attachToParent is true, addView below
    // attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_drop_down_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // After a failed lookup, id still holds that lookup's id, so the error below names the exact
    // missing view.
    missingId: {
      // The image is checked first, so if both views were missing the message would name
      // drop_down_image.
      id = R.id.drop_down_image;
      ImageView dropDownImage = ViewBindings.findChildViewById(rootView, id);
      if (dropDownImage == null) {
        break missingId;
      }

      id = R.id.drop_down_title;
      TextView dropDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemDropDownMenuBinding((LinearLayout) rootView, dropDownImage, dropDownTitle);
    }
    // Runs only after a break and builds the exception message from the id's full resource name.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
