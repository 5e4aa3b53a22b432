/*
 * Gives typed access to a FrameLayout holding a progress wheel and a RecyclerView. inflate creates
 * the tree, optionally adds it to a parent and calls bind. bind requires both children and throws
 * with the name of the first missing id.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.LProgressWheel;

public final class LayoutCheckInListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LProgressWheel progressBar;

  @NonNull
  public final RecyclerView recycler;

  private LayoutCheckInListBinding(@NonNull FrameLayout rootView,
      @NonNull LProgressWheel progressBar, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckInListBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree is detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters before addView
    // below.
    View root = inflater.inflate(2131558807, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckInListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363680;
      // The progress wheel is looked up first, so when both children are absent the message names
      // its id.
      LProgressWheel progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363808;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a FrameLayout
      // throws ClassCastException.
      return new LayoutCheckInListBinding((FrameLayout) rootView, progressBar, recycler);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
