/*
 * Binds the views of one comment row into the public fields of
 * FilteredCommentsListFragment.ViewHolder and clears them again. inject looks up each view by
 * resource id in source and casts it to the field's type, and reset sets every field back to null.
 */
package ir.zennetro.mybook.fragments;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import ir.zennetro.presentation.BookCoverImageView;

public class FilteredCommentsListFragment$ViewHolder$$ViewInjector {
  /**
   * Every lookup uses findOptionalView, so a row layout that lacks one of these ids leaves that
   * field null instead of failing the bind. Callers that dereference a field rely on item_comment
   * containing the matching view.
   */
  public static void inject(ButterKnife.Finder finder, final FilteredCommentsListFragment.ViewHolder target, Object source) {
    target.cover = (BookCoverImageView) finder.findOptionalView(source, ir.zennetro.mybook.R.id.comment_image);
    target.coverContainer = finder.findOptionalView(source, ir.zennetro.mybook.R.id.comment_image_container);
    target.linearNickname = finder.findOptionalView(source, ir.zennetro.mybook.R.id.linear_nickname);
    target.nickname = (TextView) finder.findOptionalView(source, ir.zennetro.mybook.R.id.txt_nickname);
    target.nicknameArrow = (TextView) finder.findOptionalView(source, ir.zennetro.mybook.R.id.txt_nickname_arrow);
    target.imgVerified = (ImageView) finder.findOptionalView(source, ir.zennetro.mybook.R.id.ic_verified);
    target.ratingBar = (RatingBar) finder.findOptionalView(source, ir.zennetro.mybook.R.id.rating_bar_comment);
    target.date = (TextView) finder.findOptionalView(source, ir.zennetro.mybook.R.id.txt_date);
    target.content = (TextView) finder.findOptionalView(source, ir.zennetro.mybook.R.id.txt_content);
    target.txtReply = (TextView) finder.findOptionalView(source, ir.zennetro.mybook.R.id.txt_reply);
    target.txtLikeCount = (TextView) finder.findOptionalView(source, ir.zennetro.mybook.R.id.txt_like);
    target.imgLike = (ImageView) finder.findOptionalView(source, ir.zennetro.mybook.R.id.img_like);
    target.commentOption = finder.findOptionalView(source, ir.zennetro.mybook.R.id.comment_option);
    target.commentOptionParent = finder.findOptionalView(source, ir.zennetro.mybook.R.id.relative_comment_option);
    target.editComment = finder.findOptionalView(source, ir.zennetro.mybook.R.id.edit_comment);
  }

  /**
   * Nulls the same fields that inject fills, in the same order, so the holder no longer refers to
   * the row's views.
   */
  public static void reset(FilteredCommentsListFragment.ViewHolder target) {
    target.cover = null;
    target.coverContainer = null;
    target.linearNickname = null;
    target.nickname = null;
    target.nicknameArrow = null;
    target.imgVerified = null;
    target.ratingBar = null;
    target.date = null;
    target.content = null;
    target.txtReply = null;
    target.txtLikeCount = null;
    target.imgLike = null;
    target.commentOption = null;
    target.commentOptionParent = null;
    target.editComment = null;
  }
}
