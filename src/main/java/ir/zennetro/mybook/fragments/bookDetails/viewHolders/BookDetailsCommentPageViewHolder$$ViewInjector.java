/*
 * Binds the comment-page holder's views and click handlers. inject stores each optional view in
 * its matching field and attaches listener objects holding the target to the send-comment and
 * message-to-editor views when they exist. reset nulls the stored fields. The message-to-editor
 * view is never stored in a field, so reset has nothing to clear for it. reset also removes no
 * listeners, so both listeners stay attached to their views.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

import unnamed.CommentPageSendClickListener;
import unnamed.SendDirectMessageClickListener;

public class BookDetailsCommentPageViewHolder$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsCommentPageViewHolder> {
    /**
     * Every lookup is optional: a missing id leaves its field null, and for the two buttons it
     * means no listener is attached.
     */
    public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsCommentPageViewHolder target, Object source) {
        target.progressPanel = (View) finder.findOptionalView(source, R.id.comment_details_panel, null);
        target.commentDetails = (TextView) finder.findOptionalView(source, R.id.comment_details, null);
        target.ProgressBar5Num = (TextView) finder.findOptionalView(source, R.id.num5, null);
        target.ProgressBar4Num = (TextView) finder.findOptionalView(source, R.id.num4, null);
        target.ProgressBar3Num = (TextView) finder.findOptionalView(source, R.id.num3, null);
        target.ProgressBar2Num = (TextView) finder.findOptionalView(source, R.id.num2, null);
        target.ProgressBar1Num = (TextView) finder.findOptionalView(source, R.id.num1, null);
        target.ProgressBar5 = (ProgressBar) finder.findOptionalView(source, R.id.ratingBar5, null);
        target.ProgressBar4 = (ProgressBar) finder.findOptionalView(source, R.id.ratingBar4, null);
        target.ProgressBar3 = (ProgressBar) finder.findOptionalView(source, R.id.ratingBar3, null);
        target.ProgressBar2 = (ProgressBar) finder.findOptionalView(source, R.id.ratingBar2, null);
        target.ProgressBar1 = (ProgressBar) finder.findOptionalView(source, R.id.ratingBar1, null);
        // One lookup serves two purposes: the result is cast to fill sendCommentBtn and, when
        // non-null, gets a CommentPageSendClickListener bound to the target.
        View view = finder.findOptionalView(source, R.id.send_comment_btn, null);
        target.sendCommentBtn = (TextView) view;
        if (view != null) {
            view.setOnClickListener(new CommentPageSendClickListener(target));
        }
        target.noCommentxt = (View) finder.findOptionalView(source, R.id.no_comment_txt, null);
        target.bottomDivider = (View) finder.findOptionalView(source, R.id.billboard_section_divider, null);
        // view is reused for the direct-message id, and the listener is attached only when that id
        // exists.
        view = finder.findOptionalView(source, R.id.direct_msg_to_editor, null);
        if (view != null) {
            view.setOnClickListener(new SendDirectMessageClickListener(target));
        }
    }

    public void reset(ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsCommentPageViewHolder target) {
        target.progressPanel = null;
        target.commentDetails = null;
        target.ProgressBar5Num = null;
        target.ProgressBar4Num = null;
        target.ProgressBar3Num = null;
        target.ProgressBar2Num = null;
        target.ProgressBar1Num = null;
        target.ProgressBar5 = null;
        target.ProgressBar4 = null;
        target.ProgressBar3 = null;
        target.ProgressBar2 = null;
        target.ProgressBar1 = null;
        target.sendCommentBtn = null;
        target.noCommentxt = null;
        target.bottomDivider = null;
    }
}
