/*
 * Binds the comment-list layout to typed fields. inflate builds the view hierarchy from the layout
 * resource and hands it to bind, which finds the shimmer container and the two recycler views
 * under the root and passes them to the private constructor. The root view also serves as
 * clMyCommentListFragmentRoot, so the binding holds two references to one ConstraintLayout.
 * Callers read the public final fields and getRoot after construction, and nothing in the binding
 * changes after that.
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

public final class FragmentCommentListBinding implements ViewBinding {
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

  private FragmentCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyCommentListFragmentRoot,
      @NonNull ShimmerFrameLayout myCommentsShimmerContainer, @NonNull RecyclerView rvCommentsList,
      @NonNull RecyclerView rvShimmerCommentsList) {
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
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root gets no layout params from a
    // container and is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView below, so attachToParent alone decides it.
    View root = inflater.inflate(R.layout.fragment_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a ConstraintLayout raises
      // ClassCastException here instead of the missing-ID error.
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

      return new FragmentCommentListBinding((ConstraintLayout) rootView,
          clMyCommentListFragmentRoot, myCommentsShimmerContainer, rvCommentsList,
          rvShimmerCommentsList);
    }
    // This is reached only by a break, and id still holds the last ID tried. For example, if the
    // shimmer container was found but the comments list was not, it holds R.id.rvCommentsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
