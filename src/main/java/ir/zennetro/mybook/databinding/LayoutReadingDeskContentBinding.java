/*
 * Binds the reading-desk content layout: a ConstraintLayout root holding a shimmer container and a
 * RecyclerView. inflate builds the tree and calls bind, which checks both children and throws if
 * either is absent. The constructor is public, so an instance can also be assembled directly, and
 * a caller doing that has to keep the non-null rule that bind otherwise enforces.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutReadingDeskContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout deskShimmerContainer;

  @NonNull
  public final RecyclerView rvReadingDesk;

  // Public: the reading desk controller binds the views it has looked up.
  public LayoutReadingDeskContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout deskShimmerContainer, @NonNull RecyclerView rvReadingDesk) {
    this.rootView = rootView;
    this.deskShimmerContainer = deskShimmerContainer;
    this.rvReadingDesk = rvReadingDesk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadingDeskContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadingDeskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only informs layout params, and addView
    // is called only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reading_desk_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadingDeskContentBinding bind(@NonNull View rootView) {
    int id;
    // The shimmer container is checked first, so if both views are missing the message names the
    // shimmer container.
    missingId: {
      id = R.id.desk_shimmer_container;
      ShimmerFrameLayout deskShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (deskShimmerContainer == null) {
        break missingId;
      }

      id = R.id.rvReadingDesk;
      RecyclerView rvReadingDesk = ViewBindings.findChildViewById(rootView, id);
      if (rvReadingDesk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutReadingDeskContentBinding((ConstraintLayout) rootView, deskShimmerContainer,
          rvReadingDesk);
    }
    // Turns the missing ID into a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
