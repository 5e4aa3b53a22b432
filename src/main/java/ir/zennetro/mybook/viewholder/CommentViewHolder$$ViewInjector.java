package ir.zennetro.mybook.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.OverlayCircleView;

/**
 * Assigns each field of CommentViewHolder from the view with the matching resource id. A missing
 * id yields null instead of an error. A view of a different class than the field's makes the cast
 * throw.
 */
public class CommentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.viewholder.CommentViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131362961);
    target.profileImage = (OverlayCircleView) view;
    view = finder.findOptionalView(source, 2131362378);
    target.cover = (BookCoverImageView) view;
    view = finder.findOptionalView(source, 2131363094);
    target.nickname = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131363033);
    target.imgVerifiedUser = (android.view.View) view;
    view = finder.findOptionalView(source, 2131363095);
    target.ratingBar = (android.widget.RatingBar) view;
    view = finder.findOptionalView(source, 2131363093);
    target.date = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131363097);
    target.recommendationLayout = (android.view.View) view;
    view = finder.findOptionalView(source, 2131363025);
    target.imgReplyComment = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, 2131363098);
    target.recommendationText = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, 2131363096);
    target.recommendationImage = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, 2131363092);
    target.content = (MyEllipsizeTextView) view;
    view = finder.findOptionalView(source, 2131363205);
    target.viewCommentOption = (android.view.View) view;
    view = finder.findOptionalView(source, 2131362868);
    target.root = (android.view.View) view;
    view = finder.findOptionalView(source, 2131364186);
    target.txtUseful = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131364183);
    target.txtUnuseful = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131362981);
    target.editComment = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, 2131362966);
    target.deleteComment = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, 2131362967);
    target.deleteCommentInReply = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, 2131363654);
    target.reportComment = (android.view.View) view;
    view = finder.findOptionalView(source, 2131362383);
    target.replyPanel = (android.view.View) view;
    view = finder.findOptionalView(source, 2131362382);
    target.replyCount = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131362379);
    target.divider = (android.view.View) view;
  }

  /**
   * Clears every view field, so the holder keeps no references to the views. Any later use of
   * these fields before another inject would meet null.
   */
  public static void reset(ir.zennetro.mybook.viewholder.CommentViewHolder target) {
    target.profileImage = null;
    target.cover = null;
    target.nickname = null;
    target.imgVerifiedUser = null;
    target.ratingBar = null;
    target.date = null;
    target.recommendationLayout = null;
    target.imgReplyComment = null;
    target.recommendationText = null;
    target.recommendationImage = null;
    target.content = null;
    target.viewCommentOption = null;
    target.root = null;
    target.txtUseful = null;
    target.txtUnuseful = null;
    target.editComment = null;
    target.deleteComment = null;
    target.deleteCommentInReply = null;
    target.reportComment = null;
    target.replyPanel = null;
    target.replyCount = null;
    target.divider = null;
  }
}
