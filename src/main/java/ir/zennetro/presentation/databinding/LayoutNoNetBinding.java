/*
 * Binds the no-network layout: a LinearLayout root that doubles as the empty field, an icon image
 * and a retry text view from the carbon widget library. bind resolves icon and then retry,
 * throwing a NullPointerException that names the first absent one. inflate creates the tree and
 * routes it through bind.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.TextView;

public final class LayoutNoNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView retry;

  private LayoutNoNetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull ImageView icon, @NonNull TextView retry) {
    this.rootView = rootView;
    this.empty = empty;
    this.icon = icon;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, it must be non-null for
    // addView.
    View root = inflater.inflate(2131558801, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as empty. This cast happens before any lookup and throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout empty = (LinearLayout) rootView;

      // The icon id is taken from the imported androidx.media R class, so the layout must use that
      // identifier.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363768;
      // retry is a carbon.widget.TextView, not this package's TextView, so the layout must declare
      // that class at this id.
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      return new LayoutNoNetBinding((LinearLayout) rootView, empty, icon, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
