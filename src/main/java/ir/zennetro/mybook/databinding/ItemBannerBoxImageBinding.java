/*
 * Binds a banner item whose LinearLayout root holds a description text, a title text and an image,
 * typed with the project's TextView and the carbon ImageView. Both inflate overloads delegate to
 * bind, which resolves the three children by id in a fixed order and throws with the resource name
 * of the first absent id. Only when all three are found is the root cast and the binding built.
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

public final class ItemBannerBoxImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerBoxImageDes;

  @NonNull
  public final TextView bannerBoxImageTitle;

  @NonNull
  public final ImageView bannerBoxImageView;

  private ItemBannerBoxImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bannerBoxImageDes, @NonNull TextView bannerBoxImageTitle,
      @NonNull ImageView bannerBoxImageView) {
    this.rootView = rootView;
    this.bannerBoxImageDes = bannerBoxImageDes;
    this.bannerBoxImageTitle = bannerBoxImageTitle;
    this.bannerBoxImageView = bannerBoxImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBoxImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBoxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build the root's layout params from
    // it; the root is added manually only if asked.
    View root = inflater.inflate(R.layout.item_banner_box_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBoxImageBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing required view and reports its id.
    int id;
    missingId: {
      id = R.id.banner_box_image_des;
      TextView bannerBoxImageDes = ViewBindings.findChildViewById(rootView, id);
      if (bannerBoxImageDes == null) {
        break missingId;
      }

      id = R.id.banner_box_image_title;
      TextView bannerBoxImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerBoxImageTitle == null) {
        break missingId;
      }

      id = R.id.banner_box_image_view;
      // findChildViewById returns a generic type inferred from the variable. A view with this id
      // that is not a carbon ImageView therefore throws ClassCastException at this assignment.
      ImageView bannerBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerBoxImageView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout fails
      // with ClassCastException rather than a missing-id message.
      return new ItemBannerBoxImageBinding((LinearLayout) rootView, bannerBoxImageDes,
          bannerBoxImageTitle, bannerBoxImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
