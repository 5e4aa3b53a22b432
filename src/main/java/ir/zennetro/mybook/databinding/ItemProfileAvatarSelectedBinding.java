/*
 * Binds the selected-avatar item, a ConstraintLayout root with one CircularImageView child. Both
 * inflate overloads inflate the layout detached and route the root through bind. bind fetches the
 * image by id and throws a NullPointerException naming the id if the layout lacks it.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.zennetro.mybook.R;

public final class ItemProfileAvatarSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView cimgProfileAvatar;

  public ItemProfileAvatarSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView cimgProfileAvatar) {
    this.rootView = rootView;
    this.cimgProfileAvatar = cimgProfileAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAvatarSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAvatarSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the attach decision with attachToParent; parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.item_profile_avatar_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAvatarSelectedBinding bind(@NonNull View rootView) {
    // The only required child, so its absence is the single missing-view failure bind can report.
    int id = R.id.cimg_profile_avatar;
    CircularImageView cimgProfileAvatar = rootView.findViewById(id);
    if (cimgProfileAvatar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the lookup, so a root of another type fails with
    // ClassCastException only once the avatar has been found.
    return new ItemProfileAvatarSelectedBinding((ConstraintLayout) rootView, cimgProfileAvatar);
  }
}
