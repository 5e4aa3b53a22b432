/*
 * Holds typed references to the views of the comments section layout: a list, a title, a divider,
 * a header frame and a "more" label. Both inflate overloads build the view tree and pass it to
 * bind, which finds each child by ID and throws with the resource name of the first one it cannot
 * find. The root LinearLayout also serves as commentsLayout, so that field and getRoot() return
 * the same object.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class LayoutCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentRecyclerView;

  /**
   * bind does not look this view up; it assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final View dividerUnderBookdetailsComment;

  @NonNull
  public final FrameLayout headerCommentsLayout;

  @NonNull
  public final TextView moreComments;

  private LayoutCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentRecyclerView, @NonNull LinearLayout commentsLayout,
      @NonNull TextView commentsTitle, @NonNull View dividerUnderBookdetailsComment,
      @NonNull FrameLayout headerCommentsLayout, @NonNull TextView moreComments) {
    this.rootView = rootView;
    this.commentRecyclerView = commentRecyclerView;
    this.commentsLayout = commentsLayout;
    this.commentsTitle = commentsTitle;
    this.dividerUnderBookdetailsComment = dividerUnderBookdetailsComment;
    this.headerCommentsLayout = headerCommentsLayout;
    this.moreComments = moreComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID in id first, so breaking out of this block leaves id set to the
    // first missing view, in the order listed here.
    missingId: {
      id = R.id.comment_recyclerView;
      // The result type comes from the variable. A view with this ID but a different class throws
      // ClassCastException at this assignment instead of returning null.
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, after only the list
      // lookup has run.
      LinearLayout commentsLayout = (LinearLayout) rootView;

      id = R.id.comments_title;
      TextView commentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = R.id.divider_under_bookdetails_comment;
      View dividerUnderBookdetailsComment = ViewBindings.findChildViewById(rootView, id);
      if (dividerUnderBookdetailsComment == null) {
        break missingId;
      }

      id = R.id.header_comments_layout;
      FrameLayout headerCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerCommentsLayout == null) {
        break missingId;
      }

      id = R.id.moreComments;
      TextView moreComments = ViewBindings.findChildViewById(rootView, id);
      if (moreComments == null) {
        break missingId;
      }

      return new LayoutCommentsBinding((LinearLayout) rootView, commentRecyclerView, commentsLayout,
          commentsTitle, dividerUnderBookdetailsComment, headerCommentsLayout, moreComments);
    }
    // Example: if comments_title is absent, id still holds R.id.comments_title, and the message
    // ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
