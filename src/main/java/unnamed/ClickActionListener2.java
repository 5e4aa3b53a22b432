/*
 * Click handler for one comment row, where action picks what the click does: send an action on the
 * comment, expand its text or forward to its replies button, open its replies, open its book, or
 * open its author's profile. Every branch reads its context, services and view type from the
 * CommentItemHolder and its host. Each branch casts the holder's context to an activity class, so
 * another context type throws.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.generics.base.MservicesActivity;

public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * 0 sends the comment action, 1 expands or forwards, 2 opens replies and 3 opens the book; any
     * other value opens the author's profile.
     */
    public final int action;
    public final CommentItemHolder holder;
    public final Comment item;

    public ClickActionListener2(CommentItemHolder commentItemHolder, Comment comment, int id) {
        this.action = id;
        this.holder = commentItemHolder;
        this.item = comment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Comment comment = this.item;
        CommentItemHolder commentItemHolder = this.holder;
        switch(action) {
            case 0:
                ((MservicesActivity) commentItemHolder.context).showEmptyLoading();
                // The activity's loading view is shown just before this call, and
                // AppChooserCallback with code 10 receives the reply.
                commentItemHolder.host.commentService.sendCommentAction(comment.id, new AppChooserCallback(commentItemHolder, 10));
                break;
            case 1:

                // Outside view type 4, the text is allowed up to 100 lines and the comment is
                // marked expanded. In view type 4, a click event tagged Audio or Text is logged
                // and the click is passed on to the replies button.
                if (commentItemHolder.viewType != 4) {
                    commentItemHolder.commentText.setMaxLines(100);
                    comment.setExpanded();
                    break;
                } else {
                    String valueOf = comment.isAudioBookComment() ? "Audio" : "Text";
                    int bookId = comment.bookId;
                    int id = commentItemHolder.host.userProvider.getCurrentUser().id;
                    AnalyticsTracker analyticsTracker = AppUtils3.purchaseAnalytics;
                    if (analyticsTracker != null) {
                        analyticsTracker.logEvent(AnalyticsSink.bookEventParams(bookId, id, valueOf), "bd_click_review");
                    }
                    commentItemHolder.repliesButton.callOnClick();
                    break;
                }
            case 2:

                Constants userCommentRepliesFragment = new Constants();
                // The whole comment is written into the fragment's arguments bundle.
                Bundle idBundle = comment.serialize(new Bundle());
                userCommentRepliesFragment.setArguments(idBundle);
                ((MainActivity) commentItemHolder.context).openFragment(userCommentRepliesFragment);
                // The tracked book id comes from the holder's bound item, not from this listener's
                // comment.
                ViewUtils.trackCommentClick(commentItemHolder.host.userProvider.getCurrentUser().id, commentItemHolder.item.bookId);
                break;
            case 3:
                // Zero is passed as the last argument of openBookDetails, alongside the cover
                // image view.
                int integer = 0;
                ((MainActivity) commentItemHolder.context).openBookDetails(comment.bookId, commentItemHolder.coverImage, integer);
                ViewUtils.trackCommentClick(commentItemHolder.host.userProvider.getCurrentUser().id, commentItemHolder.item.bookId);
                break;
            default:

                // The profile-picture event is logged only in view type 4. The profile opens only
                // when accountId is not -1, so a comment with -1 can log the event but never
                // navigates.
                if (commentItemHolder.viewType == 4) {
                    int id2 = commentItemHolder.host.userProvider.getCurrentUser().id;
                    AnalyticsTracker analyticsTracker = AppUtils3.purchaseAnalytics;
                    if (analyticsTracker != null) {
                        Bundle b = new Bundle();
                        b.putLong("user_id", (long) id2);
                        analyticsTracker.logEvent(b, "bd_click_profilepicture");
                    }
                }
                if (comment.accountId != -1) {
                    ((MainActivity) commentItemHolder.context).openUserProfile(comment.profileImageUri, comment.nickname, comment.verifiedAccount, ProfileScreen.defaultSource, comment.accountId);
                }
                break;
        }
    }
}
