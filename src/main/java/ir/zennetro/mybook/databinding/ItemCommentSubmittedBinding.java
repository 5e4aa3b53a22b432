/*
 * Exposes the child views of the item_comment_submitted layout, whose root is a ConstraintLayout,
 * as typed public final fields using AppCompat, Material card, Guideline and custom classes.
 * inflate builds the view tree and hands its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind first takes the root by cast, then finds seventeen children by id in
 * field order. It passes them to the private constructor only when all are present; otherwise it
 * throws naming the first absent id.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.RatingBar;

public final class ItemCommentSubmittedBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so getRoot returns that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the root itself, so it and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout clSubmittedCommentsRoot;

  /**
   * A MaterialCardView here, although item_comment binds the same cv_downvote id as a TextView;
   * each layout decides its own class, and each bind's cast must match it.
   */
  @NonNull
  public final MaterialCardView cvDownvote;

  @NonNull
  public final MaterialCardView cvUpvote;

  /**
   * Guidelines are views in the hierarchy, so they are looked up and required like any other
   * child; removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glVerticalBegin20;

  @NonNull
  public final Guideline glVerticalEnd20;

  @NonNull
  public final BookCoverImageView imgMySubmittedCommentBookCover;

  @NonNull
  public final AppCompatImageView imgMySubmittedCommentDelete;

  @NonNull
  public final AppCompatImageView imgMySubmittedCommentRecommendIcon;

  @NonNull
  public final AppCompatImageView imgMySubmittedCommentRepliesIcon;

  @NonNull
  public final AppCompatTextView mySubmittedCommentText;

  @NonNull
  public final AppCompatTextView txtDownvote;

  @NonNull
  public final AppCompatTextView txtMySubmittedCommentDate;

  @NonNull
  public final AppCompatImageView txtMySubmittedCommentEditIcon;

  @NonNull
  public final RatingBar txtMySubmittedCommentRatingBar;

  @NonNull
  public final AppCompatTextView txtMySubmittedCommentRecommendation;

  @NonNull
  public final AppCompatTextView txtMySubmittedCommentRepliesCount;

  @NonNull
  public final AppCompatTextView txtMySubmittedCommentTitle;

  @NonNull
  public final AppCompatTextView txtUpvote;

  /**
   * Private and reached only from bind, after every argument has been found; parameter order must
   * match the call in bind.
   */
  private ItemCommentSubmittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubmittedCommentsRoot, @NonNull MaterialCardView cvDownvote,
      @NonNull MaterialCardView cvUpvote, @NonNull Guideline glVerticalBegin20,
      @NonNull Guideline glVerticalEnd20, @NonNull BookCoverImageView imgMySubmittedCommentBookCover,
      @NonNull AppCompatImageView imgMySubmittedCommentDelete,
      @NonNull AppCompatImageView imgMySubmittedCommentRecommendIcon,
      @NonNull AppCompatImageView imgMySubmittedCommentRepliesIcon,
      @NonNull AppCompatTextView mySubmittedCommentText, @NonNull AppCompatTextView txtDownvote,
      @NonNull AppCompatTextView txtMySubmittedCommentDate,
      @NonNull AppCompatImageView txtMySubmittedCommentEditIcon,
      @NonNull RatingBar txtMySubmittedCommentRatingBar,
      @NonNull AppCompatTextView txtMySubmittedCommentRecommendation,
      @NonNull AppCompatTextView txtMySubmittedCommentRepliesCount,
      @NonNull AppCompatTextView txtMySubmittedCommentTitle, @NonNull AppCompatTextView txtUpvote) {
    this.rootView = rootView;
    this.clSubmittedCommentsRoot = clSubmittedCommentsRoot;
    this.cvDownvote = cvDownvote;
    this.cvUpvote = cvUpvote;
    this.glVerticalBegin20 = glVerticalBegin20;
    this.glVerticalEnd20 = glVerticalEnd20;
    this.imgMySubmittedCommentBookCover = imgMySubmittedCommentBookCover;
    this.imgMySubmittedCommentDelete = imgMySubmittedCommentDelete;
    this.imgMySubmittedCommentRecommendIcon = imgMySubmittedCommentRecommendIcon;
    this.imgMySubmittedCommentRepliesIcon = imgMySubmittedCommentRepliesIcon;
    this.mySubmittedCommentText = mySubmittedCommentText;
    this.txtDownvote = txtDownvote;
    this.txtMySubmittedCommentDate = txtMySubmittedCommentDate;
    this.txtMySubmittedCommentEditIcon = txtMySubmittedCommentEditIcon;
    this.txtMySubmittedCommentRatingBar = txtMySubmittedCommentRatingBar;
    this.txtMySubmittedCommentRecommendation = txtMySubmittedCommentRecommendation;
    this.txtMySubmittedCommentRepliesCount = txtMySubmittedCommentRepliesCount;
    this.txtMySubmittedCommentTitle = txtMySubmittedCommentTitle;
    this.txtUpvote = txtUpvote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the root's XML layout params are not applied
   * against a container.
   */
  @NonNull
  public static ItemCommentSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_comment_submitted, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSubmittedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id holding the missing view's id; normal
    // completion ends at the return inside.
    missingId: {
      // Runs before any id is assigned; it cannot take the missing-view path and fails only with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clSubmittedCommentsRoot = (ConstraintLayout) rootView;

      // From here each id is set before its lookup, so the exception below names exactly the view
      // that was not found.
      id = R.id.cv_downvote;
      MaterialCardView cvDownvote = ViewBindings.findChildViewById(rootView, id);
      if (cvDownvote == null) {
        break missingId;
      }

      id = R.id.cv_upvote;
      MaterialCardView cvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (cvUpvote == null) {
        break missingId;
      }

      id = R.id.gl_vertical_begin_20;
      Guideline glVerticalBegin20 = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalBegin20 == null) {
        break missingId;
      }

      id = R.id.gl_vertical_end_20;
      Guideline glVerticalEnd20 = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalEnd20 == null) {
        break missingId;
      }

      id = R.id.img_my_submitted_comment_book_cover;
      BookCoverImageView imgMySubmittedCommentBookCover = ViewBindings.findChildViewById(rootView, id);
      if (imgMySubmittedCommentBookCover == null) {
        break missingId;
      }

      id = R.id.img_my_submitted_comment_delete;
      AppCompatImageView imgMySubmittedCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgMySubmittedCommentDelete == null) {
        break missingId;
      }

      id = R.id.img_my_submitted_comment_recommend_icon;
      AppCompatImageView imgMySubmittedCommentRecommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMySubmittedCommentRecommendIcon == null) {
        break missingId;
      }

      id = R.id.img_my_submitted_comment_replies_icon;
      AppCompatImageView imgMySubmittedCommentRepliesIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMySubmittedCommentRepliesIcon == null) {
        break missingId;
      }

      id = R.id.my_submitted_comment_text;
      AppCompatTextView mySubmittedCommentText = ViewBindings.findChildViewById(rootView, id);
      if (mySubmittedCommentText == null) {
        break missingId;
      }

      id = R.id.txt_downvote;
      AppCompatTextView txtDownvote = ViewBindings.findChildViewById(rootView, id);
      if (txtDownvote == null) {
        break missingId;
      }

      id = R.id.txt_my_submitted_comment_date;
      AppCompatTextView txtMySubmittedCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMySubmittedCommentDate == null) {
        break missingId;
      }

      id = R.id.txt_my_submitted_comment_edit_icon;
      // Bound as an AppCompatImageView, so the layout must place an image view class at this id or
      // the assignment throws ClassCastException.
      AppCompatImageView txtMySubmittedCommentEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtMySubmittedCommentEditIcon == null) {
        break missingId;
      }

      id = R.id.txt_my_submitted_comment_rating_bar;
      // The custom presentation RatingBar, not the platform widget; the layout must use that class
      // or a subclass here.
      RatingBar txtMySubmittedCommentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (txtMySubmittedCommentRatingBar == null) {
        break missingId;
      }

      id = R.id.txt_my_submitted_comment_recommendation;
      AppCompatTextView txtMySubmittedCommentRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (txtMySubmittedCommentRecommendation == null) {
        break missingId;
      }

      id = R.id.txt_my_submitted_comment_replies_count;
      AppCompatTextView txtMySubmittedCommentRepliesCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMySubmittedCommentRepliesCount == null) {
        break missingId;
      }

      id = R.id.txt_my_submitted_comment_title;
      AppCompatTextView txtMySubmittedCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMySubmittedCommentTitle == null) {
        break missingId;
      }

      // The last of the seventeen lookups; passing this check means every child local is non-null.
      id = R.id.txt_upvote;
      AppCompatTextView txtUpvote = ViewBindings.findChildViewById(rootView, id);
      if (txtUpvote == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, and clSubmittedCommentsRoot passes the
      // same object a second time.
      return new ItemCommentSubmittedBinding((ConstraintLayout) rootView, clSubmittedCommentsRoot,
          cvDownvote, cvUpvote, glVerticalBegin20, glVerticalEnd20, imgMySubmittedCommentBookCover,
          imgMySubmittedCommentDelete, imgMySubmittedCommentRecommendIcon,
          imgMySubmittedCommentRepliesIcon, mySubmittedCommentText, txtDownvote,
          txtMySubmittedCommentDate, txtMySubmittedCommentEditIcon, txtMySubmittedCommentRatingBar,
          txtMySubmittedCommentRecommendation, txtMySubmittedCommentRepliesCount,
          txtMySubmittedCommentTitle, txtUpvote);
    }
    // If cv_upvote were absent, the root cast and the cv_downvote lookup succeed, the next lookup
    // breaks out, and the message ends in id/cv_upvote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
