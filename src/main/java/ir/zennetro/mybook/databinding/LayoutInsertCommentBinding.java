/*
 * Gives typed access to the comment input form: a user picture and name, a rating bar, a
 * last-comment text, a send control with icon, label and progress wheel, and a loading frame.
 * inflate builds the FrameLayout tree from the layout resource and hands it to bind. bind looks up
 * all eleven children by ID and constructs the binding only when every one is found. Otherwise it
 * reports the resource name of the first missing ID, in the order of the lookups.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.ProfileImageView;

public final class LayoutInsertCommentBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and insertCommentLoading is a separate FrameLayout found inside it,
   * not the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dividerUnderInsertComment;

  @NonNull
  public final FrameLayout insertCommentLoading;

  @NonNull
  public final RatingBar insertCommentRatingBar;

  @NonNull
  public final MyEllipsizeTextView insertCommentUserLastComment;

  /**
   * LinearLayout here is the imported carbon.widget.LinearLayout, not the framework class.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView sendCommentImageView;

  /**
   * Named by full path because the simple name LinearLayout already refers to the carbon class.
   * The two fields therefore have different types.
   */
  @NonNull
  public final android.widget.LinearLayout sendCommentLayout;

  @NonNull
  public final LProgressWheel sendCommentProgress;

  @NonNull
  public final TextView sendCommentTextView;

  @NonNull
  public final ProfileImageView userImage;

  @NonNull
  public final TextView username;

  private LayoutInsertCommentBinding(@NonNull FrameLayout rootView,
      @NonNull View dividerUnderInsertComment, @NonNull FrameLayout insertCommentLoading,
      @NonNull RatingBar insertCommentRatingBar,
      @NonNull MyEllipsizeTextView insertCommentUserLastComment,
      @NonNull LinearLayout linearLayout, @NonNull ImageView sendCommentImageView,
      @NonNull android.widget.LinearLayout sendCommentLayout,
      @NonNull LProgressWheel sendCommentProgress, @NonNull TextView sendCommentTextView,
      @NonNull ProfileImageView userImage, @NonNull TextView username) {
    this.rootView = rootView;
    this.dividerUnderInsertComment = dividerUnderInsertComment;
    this.insertCommentLoading = insertCommentLoading;
    this.insertCommentRatingBar = insertCommentRatingBar;
    this.insertCommentUserLastComment = insertCommentUserLastComment;
    this.linearLayout = linearLayout;
    this.sendCommentImageView = sendCommentImageView;
    this.sendCommentLayout = sendCommentLayout;
    this.sendCommentProgress = sendCommentProgress;
    this.sendCommentTextView = sendCommentTextView;
    this.userImage = userImage;
    this.username = username;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsertCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsertCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. addView attaches it
    // afterwards when asked, which assumes parent is not null in that case.
    View root = inflater.inflate(R.layout.layout_insert_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsertCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id before searching. A null result breaks out with id still
    // naming that view, and later lookups are skipped.
    missingId: {
      id = R.id.divider_under_insert_comment;
      View dividerUnderInsertComment = ViewBindings.findChildViewById(rootView, id);
      if (dividerUnderInsertComment == null) {
        break missingId;
      }

      id = R.id.insert_comment_loading;
      FrameLayout insertCommentLoading = ViewBindings.findChildViewById(rootView, id);
      if (insertCommentLoading == null) {
        break missingId;
      }

      id = R.id.insert_comment_rating_bar;
      RatingBar insertCommentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (insertCommentRatingBar == null) {
        break missingId;
      }

      id = R.id.insert_comment_user_last_comment;
      // The result type follows the variable, so a plain TextView under this ID throws
      // ClassCastException here and not a missing-view error.
      MyEllipsizeTextView insertCommentUserLastComment = ViewBindings.findChildViewById(rootView, id);
      if (insertCommentUserLastComment == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // The carbon type is expected for this ID. A framework LinearLayout with the same ID would
      // fail the assignment.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.send_comment_image_view;
      ImageView sendCommentImageView = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentImageView == null) {
        break missingId;
      }

      id = R.id.send_comment_layout;
      // This one expects the framework LinearLayout, unlike the lookup above it.
      android.widget.LinearLayout sendCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentLayout == null) {
        break missingId;
      }

      id = R.id.send_comment_progress;
      LProgressWheel sendCommentProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentProgress == null) {
        break missingId;
      }

      id = R.id.send_comment_text_view;
      TextView sendCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentTextView == null) {
        break missingId;
      }

      id = R.id.user_image;
      ProfileImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root that is not a
      // FrameLayout fails here last.
      return new LayoutInsertCommentBinding((FrameLayout) rootView, dividerUnderInsertComment,
          insertCommentLoading, insertCommentRatingBar, insertCommentUserLastComment, linearLayout,
          sendCommentImageView, sendCommentLayout, sendCommentProgress, sendCommentTextView,
          userImage, username);
    }
    // Example: with username absent, the ten earlier lookups succeed, id holds R.id.username, and
    // the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
