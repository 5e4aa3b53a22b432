/*
 * View binding for the small dark loading row: bind checks the inflated tree for its one required
 * child, an LProgressWheel, and wraps it together with the root. The root LinearLayout doubles as
 * controlRowLayout, so getRoot and that field return the same object. The inflate overloads
 * inflate the layout and pass the result to bind, which throws when the child is absent.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.LProgressWheel;

public final class RowLoadingSmallDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout controlRowLayout;

  @NonNull
  public final LProgressWheel lasTItemProgressbar;

  private RowLoadingSmallDarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout controlRowLayout, @NonNull LProgressWheel lasTItemProgressbar) {
    this.rootView = rootView;
    this.controlRowLayout = controlRowLayout;
    this.lasTItemProgressbar = lasTItemProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoadingSmallDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The root itself is taken by cast, not looked up, and a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout rootView0 = (LinearLayout) rootView;
      id = 2131363213;
      LProgressWheel lasTItemProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (lasTItemProgressbar == null) {
        break missingId;
      }

      return new RowLoadingSmallDarkBinding((LinearLayout) rootView, rootView0, lasTItemProgressbar
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowLoadingSmallDarkBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static RowLoadingSmallDarkBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = layoutInflater.inflate(2131558959, parent, false);
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent; attachToParent true needs a non-null parent, since it is dereferenced.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
