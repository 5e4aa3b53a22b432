/*
 * Binds the twenty view fields of QuoteViewHolder to views found by id inside a source object, and
 * clears them again. inject looks each id up through the ButterKnife Finder as an optional view.
 * An id absent from the layout therefore leaves its field null instead of failing, and each result
 * is cast to the field's declared type. reset sets the same fields back to null, so afterwards the
 * holder keeps no references to the views.
 */
package ir.zennetro.mybook.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import carbon.widget.TextView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.ProfileImageView;

public class QuoteViewHolder$$ViewInjector implements ButterKnife.Injector<QuoteViewHolder> {
    /**
     * The source is the object searched, here the item view the holder's constructor passes to
     * ButterKnife.inject. Each cast must match the widget type in the layout: quoteTitleText uses
     * the carbon TextView, while username, commentCount, likeCount, date and reportComment use the
     * presentation TextView.
     */
    public void inject(ButterKnife.Finder finder, final QuoteViewHolder target, Object source) {
        target.quoteLayout = finder.findOptionalView(source, R.id.quote_layout, null);
        target.reportQuote = (ImageView) finder.findOptionalView(source, R.id.report_quote, null);
        target.quoteTitleText = (TextView) finder.findOptionalView(source, R.id.quote_title, null);
        target.quoteBodyText = (MyEllipsizeTextView) finder.findOptionalView(source, R.id.quote_body, null);
        target.bookCover = (BookCoverImageView) finder.findOptionalView(source, R.id.book_cover_image_view, null);
        target.username = (ir.zennetro.presentation.views.TextView) finder.findOptionalView(source, R.id.username, null);
        target.profileImage = (ProfileImageView) finder.findOptionalView(source, R.id.profile_image, null);
        target.detailsLayout = finder.findOptionalView(source, R.id.details_layout, null);
        target.commentPanel = finder.findOptionalView(source, R.id.comment_panel, null);
        target.commentCount = (ir.zennetro.presentation.views.TextView) finder.findOptionalView(source, R.id.comment_text, null);
        target.likeLayout = finder.findOptionalView(source, R.id.like_layout, null);
        // Field names do not all follow the ids: quoteReply comes from like_reply, date from
        // book_release_year and commentCount from comment_text.
        target.quoteReply = (ImageView) finder.findOptionalView(source, R.id.like_reply, null);
        target.likeCount = (ir.zennetro.presentation.views.TextView) finder.findOptionalView(source, R.id.like_text, null);
        target.likeImage = (ImageView) finder.findOptionalView(source, R.id.like_image, null);
        target.shareImage = (ImageView) finder.findOptionalView(source, R.id.share_image, null);
        target.date = (ir.zennetro.presentation.views.TextView) finder.findOptionalView(source, R.id.book_release_year, null);
        target.divider = finder.findOptionalView(source, R.id.divider, null);
        target.quoteUserCommentLayout = (LinearLayout) finder.findOptionalView(source, R.id.quote_user_comment_layout, null);
        target.userComment = (MyEllipsizeTextView) finder.findOptionalView(source, R.id.user_comment, null);
        target.reportComment = (ir.zennetro.presentation.views.TextView) finder.findOptionalView(source, R.id.report_comment, null);
    }

    /**
     * Clears every field that inject sets, in the same order, so the holder does not keep the
     * views of a layout it no longer uses alive.
     */
    public void reset(QuoteViewHolder target) {
        target.quoteLayout = null;
        target.reportQuote = null;
        target.quoteTitleText = null;
        target.quoteBodyText = null;
        target.bookCover = null;
        target.username = null;
        target.profileImage = null;
        target.detailsLayout = null;
        target.commentPanel = null;
        target.commentCount = null;
        target.likeLayout = null;
        target.quoteReply = null;
        target.likeCount = null;
        target.likeImage = null;
        target.shareImage = null;
        target.date = null;
        target.divider = null;
        target.quoteUserCommentLayout = null;
        target.userComment = null;
        target.reportComment = null;
    }
}
