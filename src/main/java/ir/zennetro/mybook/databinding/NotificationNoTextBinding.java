/*
 * Wraps the notification_no_text layout, whose RelativeLayout root is also exposed as
 * customNotification, and holds its background ImageView. inflate inflates the layout detached,
 * attaches it only on request, and passes the root to bind, which fails with a
 * NullPointerException naming the background id if that child is absent.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;

public final class NotificationNoTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customNotification;

  @NonNull
  public final ImageView notificationBackground;

  private NotificationNoTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customNotification, @NonNull ImageView notificationBackground) {
    this.rootView = rootView;
    this.customNotification = customNotification;
    this.notificationBackground = notificationBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationNoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationNoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.notification_no_text, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationNoTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as customNotification; a root that is not a RelativeLayout fails
      // this cast with a ClassCastException.
      RelativeLayout customNotification = (RelativeLayout) rootView;

      id = R.id.notification_background;
      ImageView notificationBackground = ViewBindings.findChildViewById(rootView, id);
      if (notificationBackground == null) {
        break missingId;
      }

      return new NotificationNoTextBinding((RelativeLayout) rootView, customNotification,
          notificationBackground);
    }
    // Reached only after the background lookup broke out of the block; id still holds
    // notification_background, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
