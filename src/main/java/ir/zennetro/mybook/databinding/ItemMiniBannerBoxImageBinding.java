/*
 * Binds the item_mini_banner_box_image layout, a LinearLayout root holding a description text, a
 * title text and a carbon ImageView. inflate inflates the layout and passes the root to bind,
 * which resolves the three children in order and returns a filled binding or throws a
 * NullPointerException naming the first missing id. Nothing else is stored, so a binding is only
 * as current as the view tree it was created from.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ItemMiniBannerBoxImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView miniBannerBoxImageDes;

  @NonNull
  public final TextView miniBannerBoxImageTitle;

  /**
   * Typed as the carbon ImageView, so the view with this id in the layout must be of that class or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView miniBannerBoxImageView;

  private ItemMiniBannerBoxImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView miniBannerBoxImageDes, @NonNull TextView miniBannerBoxImageTitle,
      @NonNull ImageView miniBannerBoxImageView) {
    this.rootView = rootView;
    this.miniBannerBoxImageDes = miniBannerBoxImageDes;
    this.miniBannerBoxImageTitle = miniBannerBoxImageTitle;
    this.miniBannerBoxImageView = miniBannerBoxImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiniBannerBoxImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiniBannerBoxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if given, contributes only layout params until it is added
    // below.
    View root = inflater.inflate(R.layout.item_mini_banner_box_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiniBannerBoxImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Description is looked up before title and image; when several are missing, the message names
    // the description id because the block is left at the first null.
    missingId: {
      id = R.id.mini_banner_box_image_des;
      TextView miniBannerBoxImageDes = ViewBindings.findChildViewById(rootView, id);
      if (miniBannerBoxImageDes == null) {
        break missingId;
      }

      id = R.id.mini_banner_box_image_title;
      TextView miniBannerBoxImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (miniBannerBoxImageTitle == null) {
        break missingId;
      }

      id = R.id.mini_banner_box_image_view;
      ImageView miniBannerBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (miniBannerBoxImageView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, which keeps the NonNull contract on every
      // field.
      return new ItemMiniBannerBoxImageBinding((LinearLayout) rootView, miniBannerBoxImageDes,
          miniBannerBoxImageTitle, miniBannerBoxImageView);
    }
    // id is the one assigned just before the failed lookup, turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
