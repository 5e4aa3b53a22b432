/*
 * Binds the insert-comment holder's fields to views found in a source by resource id, and clears
 * them again in reset. The send-comment layout's click is wired to sendReviewBtnClick here, so
 * inject must run before the card can react to taps.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.view.View;
import android.widget.RatingBar;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.ProfileImageView;

public class BookDetailsInsertCommentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsInsertCommentViewHolder target, Object source) {
    target.insertCommentCart = finder.findOptionalView(source, R.id.insertCommentCart, null);
    target.username = (TextView) finder.findOptionalView(source, R.id.userName, null);
    target.userImage = (ProfileImageView) finder.findOptionalView(source, R.id.userImage, null);
    // The rating bar is the only required lookup: findRequiredView fails, naming the field, if the
    // id is absent, while every other lookup just yields null.
    target.insertCommentRatingBar = (RatingBar) finder.findRequiredView(source, R.id.ratingBar, "field 'insertCommentRatingBar'");
    target.insertCommentLoading = finder.findOptionalView(source, R.id.insertCommentLoading, null);
    target.userLastComment = (MyEllipsizeTextView) finder.findOptionalView(source, R.id.userLastComment, null);
    View view;
    view = finder.findOptionalView(source, R.id.sendCommentLayout, null);
    target.sendCommentLayout = view;
    // The listener is attached only when the optional layout exists, so a layout without it leaves
    // the send action unwired instead of failing.
    if (view != null) {
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          )
          {
              target.sendReviewBtnClick();
          }
        });
    }
    target.sendCommentTextView = (TextView) finder.findOptionalView(source, R.id.sendComm, null);
    target.divider = finder.findOptionalView(source, R.id.insertCommentDivider, null);
  }

  /**
   * Nulls every field that inject assigns, the required rating bar included. The click listener
   * set on the layout is not removed.
   */
  public static void reset(ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsInsertCommentViewHolder target) {
    target.insertCommentCart = null;
    target.username = null;
    target.userImage = null;
    target.insertCommentRatingBar = null;
    target.insertCommentLoading = null;
    target.userLastComment = null;
    target.sendCommentLayout = null;
    target.sendCommentTextView = null;
    target.divider = null;
  }
}
