/*
 * Connects each view field of a CommentViewHolder to the view under a fixed layout ID, and later
 * clears those fields again. inject asks the ButterKnife finder for every ID with
 * findOptionalView. An absent ID therefore leaves a null field instead of raising an error, and
 * each found view is cast to the field's declared type. reset sets every field that inject fills
 * back to null. Call inject before the holder touches any of its views, and call reset once those
 * views are no longer in use, so the holder stops referencing them.
 */
package ir.zennetro.mybook.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.OverlayCircleView;

/**
 * Has no fields of its own; both static methods work only on the target handed to them.
 */
public class CommentViewHolder$$ViewInjector {
  /**
   * Each pair of lines looks up one ID in source and stores the result on target. A missing view
   * stores null, while a view of a different class throws ClassCastException at the cast. The
   * holder's constructor reaches this through ButterKnife.inject with its root layout as source.
   */
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.viewholder.CommentViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131362961, null);
    target.profileImage = (OverlayCircleView) view;
    view = finder.findOptionalView(source, 2131362378, null);
    target.cover = (BookCoverImageView) view;
    view = finder.findOptionalView(source, 2131363094, null);
    target.nickname = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131363033, null);
    target.imgVerifiedUser = (android.view.View) view;
    view = finder.findOptionalView(source, 2131363095, null);
    target.ratingBar = (android.widget.RatingBar) view;
    view = finder.findOptionalView(source, 2131363093, null);
    target.date = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131363097, null);
    target.recommendationLayout = (android.view.View) view;
    view = finder.findOptionalView(source, 2131363025, null);
    target.imgReplyComment = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, 2131363098, null);
    target.recommendationText = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, 2131363096, null);
    target.recommendationImage = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, 2131363092, null);
    target.content = (MyEllipsizeTextView) view;
    view = finder.findOptionalView(source, 2131363205, null);
    target.viewCommentOption = (android.view.View) view;
    view = finder.findOptionalView(source, 2131362868, null);
    target.root = (android.view.View) view;
    view = finder.findOptionalView(source, 2131364186, null);
    target.txtUseful = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131364183, null);
    target.txtUnuseful = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131362981, null);
    target.editComment = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, 2131362966, null);
    target.deleteComment = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, 2131362967, null);
    target.deleteCommentInReply = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, 2131363654, null);
    target.reportComment = (android.view.View) view;
    view = finder.findOptionalView(source, 2131362383, null);
    target.replyPanel = (android.view.View) view;
    view = finder.findOptionalView(source, 2131362382, null);
    target.replyCount = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131362379, null);
    target.divider = (android.view.View) view;
  }

  /**
   * Undoes inject field by field, including deleteComment, which the holder's constructor may have
   * pointed at the reply delete button. After this the holder must not be bound or clicked until
   * inject runs again, since its methods dereference these fields.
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
