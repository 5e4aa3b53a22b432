/*
 * Binds fragment_comments_unsubmitted_list to typed fields. It has the same field names and types
 * as the submitted-list binding: a ConstraintLayout root, a ShimmerFrameLayout and two
 * RecyclerViews. inflate always inflates this class's own layout resource and then runs bind,
 * which resolves the children in a fixed order. A missing child raises a NullPointerException
 * naming it, so a binding never holds a null view. Because the root doubles as
 * clMyCommentListFragmentRoot, the layout's top element must be a ConstraintLayout.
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

public final class FragmentCommentsUnsubmittedListBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same view as clMyCommentListFragmentRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyCommentListFragmentRoot;

  @NonNull
  public final ShimmerFrameLayout myCommentsShimmerContainer;

  @NonNull
  public final RecyclerView rvCommentsList;

  @NonNull
  public final RecyclerView rvShimmerCommentsList;

  private FragmentCommentsUnsubmittedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyCommentListFragmentRoot,
      @NonNull ShimmerFrameLayout myCommentsShimmerContainer,
      @NonNull RecyclerView rvCommentsList, @NonNull RecyclerView rvShimmerCommentsList) {
    this.rootView = rootView;
    this.clMyCommentListFragmentRoot = clMyCommentListFragmentRoot;
    this.myCommentsShimmerContainer = myCommentsShimmerContainer;
    this.rvCommentsList = rvCommentsList;
    this.rvShimmerCommentsList = rvShimmerCommentsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsUnsubmittedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsUnsubmittedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView by hand means the method always binds the inflated root,
    // never the parent; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comments_unsubmitted_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsUnsubmittedListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup below breaks out on null, skipping the constructor call, and the id it
    // leaves behind is the one reported. The order is the shimmer container, then rvCommentsList,
    // then rvShimmerCommentsList.
    missingId: {
      // Obtained by cast because the root is the container itself; a root of any other type throws
      // ClassCastException before any lookup runs.
      ConstraintLayout clMyCommentListFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.myCommentsShimmerContainer;
      ShimmerFrameLayout myCommentsShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (myCommentsShimmerContainer == null) {
        break missingId;
      }

      id = R.id.rvCommentsList;
      RecyclerView rvCommentsList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentsList == null) {
        break missingId;
      }

      id = R.id.rvShimmerCommentsList;
      RecyclerView rvShimmerCommentsList = ViewBindings.findChildViewById(rootView, id);
      if (rvShimmerCommentsList == null) {
        break missingId;
      }

      return new FragmentCommentsUnsubmittedListBinding((ConstraintLayout) rootView,
          clMyCommentListFragmentRoot, myCommentsShimmerContainer, rvCommentsList,
          rvShimmerCommentsList);
    }
    // Only reachable through a break; it resolves the numeric id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
