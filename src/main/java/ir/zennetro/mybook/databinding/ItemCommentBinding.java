/*
 * Exposes the child views of the item_comment layout as typed public final fields whose root is a
 * carbon RelativeLayout. Callers get an instance from either inflate overload or by calling bind
 * on a tree they inflated themselves; every path runs through bind. bind checks that each of
 * twenty-two child ids is present before the private constructor stores the views, and the root
 * itself is stored twice, as rootView and as gradientRoot. A missing child stops construction with
 * a NullPointerException naming the first absent id in field order.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.RelativeLayout;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.OverlayCircleView;
import ir.zennetro.presentation.views.RatingBar;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * bind casts the view it is given to carbon's RelativeLayout before storing it here, so getRoot
   * returns that exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BookCoverImageView commentBookCover;

  /**
   * Typed as plain View, so the layout can use any view class at this id and the lookup still
   * succeeds.
   */
  @NonNull
  public final View commentDivider;

  @NonNull
  public final TextView commentReplyCount;

  @NonNull
  public final LinearLayout commentReplyPanel;

  /**
   * A TextView in this layout, while the item_comment_submitted binding reads the same cv_downvote
   * id as a MaterialCardView; each bind's cast must match its own layout.
   */
  @NonNull
  public final TextView cvDownvote;

  @NonNull
  public final TextView cvUpvote;

  /**
   * The same object as rootView, taken from the root by cast in bind.
   */
  @NonNull
  public final RelativeLayout gradientRoot;

  @NonNull
  public final OverlayCircleView imgCommentProfile;

  /**
   * This is android.widget.ImageView, unlike the carbon and custom classes behind other simple
   * names here; the imports decide which class each name means.
   */
  @NonNull
  public final ImageView imgDeleteComment;

  @NonNull
  public final ImageView imgDeleteCommentInReply;

  @NonNull
  public final ImageView imgEditComment;

  @NonNull
  public final ImageView imgReplycomment;

  @NonNull
  public final ImageView imgVerifiedUser;

  @NonNull
  public final MyEllipsizeTextView itemCommentContent;

  @NonNull
  public final TextView itemCommentDate;

  @NonNull
  public final TextView itemCommentNickname;

  @NonNull
  public final RatingBar itemCommentRatingBar;

  @NonNull
  public final ImageView itemCommentRecommendedImage;

  @NonNull
  public final LinearLayout itemCommentRecommendedPanel;

  @NonNull
  public final TextView itemCommentRecommendedText;

  @NonNull
  public final LinearLayout linearCommentOption;

  @NonNull
  public final LinearLayout linearNickname;

  @NonNull
  public final TextView reportComment;

  /**
   * Private and reached only from bind, which passes every argument after confirming it is
   * non-null; the parameter order must stay in step with the call there.
   */
  private ItemCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull BookCoverImageView commentBookCover, @NonNull View commentDivider,
      @NonNull TextView commentReplyCount, @NonNull LinearLayout commentReplyPanel,
      @NonNull TextView cvDownvote, @NonNull TextView cvUpvote,
      @NonNull RelativeLayout gradientRoot, @NonNull OverlayCircleView imgCommentProfile,
      @NonNull ImageView imgDeleteComment, @NonNull ImageView imgDeleteCommentInReply,
      @NonNull ImageView imgEditComment, @NonNull ImageView imgReplycomment,
      @NonNull ImageView imgVerifiedUser, @NonNull MyEllipsizeTextView itemCommentContent,
      @NonNull TextView itemCommentDate, @NonNull TextView itemCommentNickname,
      @NonNull RatingBar itemCommentRatingBar, @NonNull ImageView itemCommentRecommendedImage,
      @NonNull LinearLayout itemCommentRecommendedPanel, @NonNull TextView itemCommentRecommendedText,
      @NonNull LinearLayout linearCommentOption, @NonNull LinearLayout linearNickname,
      @NonNull TextView reportComment) {
    this.rootView = rootView;
    this.commentBookCover = commentBookCover;
    this.commentDivider = commentDivider;
    this.commentReplyCount = commentReplyCount;
    this.commentReplyPanel = commentReplyPanel;
    this.cvDownvote = cvDownvote;
    this.cvUpvote = cvUpvote;
    this.gradientRoot = gradientRoot;
    this.imgCommentProfile = imgCommentProfile;
    this.imgDeleteComment = imgDeleteComment;
    this.imgDeleteCommentInReply = imgDeleteCommentInReply;
    this.imgEditComment = imgEditComment;
    this.imgReplycomment = imgReplycomment;
    this.imgVerifiedUser = imgVerifiedUser;
    this.itemCommentContent = itemCommentContent;
    this.itemCommentDate = itemCommentDate;
    this.itemCommentNickname = itemCommentNickname;
    this.itemCommentRatingBar = itemCommentRatingBar;
    this.itemCommentRecommendedImage = itemCommentRecommendedImage;
    this.itemCommentRecommendedPanel = itemCommentRecommendedPanel;
    this.itemCommentRecommendedText = itemCommentRecommendedText;
    this.linearCommentOption = linearCommentOption;
    this.linearNickname = linearNickname;
    this.reportComment = reportComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item's own root; parent is used
    // only to build layout params.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // Attaching by hand needs a non-null parent; a null parent with attachToParent true makes
    // addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each lookup, so after a break it holds the first id that was not
    // found and the code below reports it.
    missingId: {
      // Lookups run in field declaration order, so when several views are missing only the
      // earliest in that order is reported.
      id = R.id.comment_book_cover;
      BookCoverImageView commentBookCover = ViewBindings.findChildViewById(rootView, id);
      if (commentBookCover == null) {
        break missingId;
      }

      id = R.id.comment_divider;
      View commentDivider = ViewBindings.findChildViewById(rootView, id);
      if (commentDivider == null) {
        break missingId;
      }

      id = R.id.comment_reply_count;
      TextView commentReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyCount == null) {
        break missingId;
      }

      id = R.id.comment_reply_panel;
      LinearLayout commentReplyPanel = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyPanel == null) {
        break missingId;
      }

      id = R.id.cv_downvote;
      TextView cvDownvote = ViewBindings.findChildViewById(rootView, id);
      if (cvDownvote == null) {
        break missingId;
      }

      id = R.id.cv_upvote;
      TextView cvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (cvUpvote == null) {
        break missingId;
      }

      // Placed between lookups to follow field order; this step cannot report a missing view and
      // fails only with ClassCastException if the root is not a carbon RelativeLayout.
      RelativeLayout gradientRoot = (RelativeLayout) rootView;

      id = R.id.img_comment_profile;
      OverlayCircleView imgCommentProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentProfile == null) {
        break missingId;
      }

      id = R.id.img_delete_comment;
      ImageView imgDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteComment == null) {
        break missingId;
      }

      id = R.id.img_delete_comment_in_reply;
      ImageView imgDeleteCommentInReply = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteCommentInReply == null) {
        break missingId;
      }

      id = R.id.img_edit_comment;
      ImageView imgEditComment = ViewBindings.findChildViewById(rootView, id);
      if (imgEditComment == null) {
        break missingId;
      }

      id = R.id.img_replycomment;
      ImageView imgReplycomment = ViewBindings.findChildViewById(rootView, id);
      if (imgReplycomment == null) {
        break missingId;
      }

      id = R.id.img_verified_user;
      ImageView imgVerifiedUser = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifiedUser == null) {
        break missingId;
      }

      id = R.id.item_comment_content;
      // findChildViewById is generic, so the type check happens at this assignment: a view of an
      // unrelated class at this id throws ClassCastException instead of the missing-view message.
      MyEllipsizeTextView itemCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentContent == null) {
        break missingId;
      }

      id = R.id.item_comment_date;
      TextView itemCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentDate == null) {
        break missingId;
      }

      id = R.id.item_comment_nickname;
      TextView itemCommentNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentNickname == null) {
        break missingId;
      }

      id = R.id.item_comment_rating_bar;
      // RatingBar is the custom presentation class imported above, so the layout must declare that
      // class or a subclass at this id.
      RatingBar itemCommentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentRatingBar == null) {
        break missingId;
      }

      id = R.id.item_comment_recommended_image;
      ImageView itemCommentRecommendedImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentRecommendedImage == null) {
        break missingId;
      }

      id = R.id.item_comment_recommended_panel;
      LinearLayout itemCommentRecommendedPanel = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentRecommendedPanel == null) {
        break missingId;
      }

      id = R.id.item_comment_recommended_text;
      TextView itemCommentRecommendedText = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentRecommendedText == null) {
        break missingId;
      }

      id = R.id.linear_comment_option;
      LinearLayout linearCommentOption = ViewBindings.findChildViewById(rootView, id);
      if (linearCommentOption == null) {
        break missingId;
      }

      id = R.id.linear_nickname;
      LinearLayout linearNickname = ViewBindings.findChildViewById(rootView, id);
      if (linearNickname == null) {
        break missingId;
      }

      // The last required lookup; past this check every local is non-null.
      id = R.id.report_comment;
      TextView reportComment = ViewBindings.findChildViewById(rootView, id);
      if (reportComment == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; arguments follow the constructor's
      // parameter order exactly.
      return new ItemCommentBinding((RelativeLayout) rootView, commentBookCover, commentDivider,
          commentReplyCount, commentReplyPanel, cvDownvote, cvUpvote, gradientRoot, imgCommentProfile,
          imgDeleteComment, imgDeleteCommentInReply, imgEditComment, imgReplycomment, imgVerifiedUser,
          itemCommentContent, itemCommentDate, itemCommentNickname, itemCommentRatingBar,
          itemCommentRecommendedImage, itemCommentRecommendedPanel, itemCommentRecommendedText,
          linearCommentOption, linearNickname, reportComment);
    }
    // If img_verified_user were absent, the eleven lookups before it succeed, the twelfth breaks
    // out, and the message ends in id/img_verified_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
