/*
 * Handles star changes on a RatingBar for two screens, chosen by kind. Kind 0 treats target as a
 * CommentRatingFragment, and any other kind treats it as a CommentRateSubmitter. Both branches
 * ignore changes the user did not make. The fragment branch recolors and toggles the submit card,
 * stores the rating on its comment and reports it through ViewUtils.trackRate. The submitter
 * branch submits the rating and logs an analytics event when a tracker is set.
 */
package unnamed;

import android.os.Bundle;
import android.widget.RatingBar;

import com.google.android.material.card.MaterialCardView;

import ir.zennetro.mybook.comments.fragments.CommentRatingFragment;
import ir.zennetro.mybook.databinding.FragmentCommentRatingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StarRatingListener implements RatingBar.OnRatingBarChangeListener {
    /**
     * Selects the branch in onRatingChanged and has to match the runtime type of target, or the
     * cast there throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public StarRatingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Rating picked on the comment rating screen
                CommentRatingFragment fragment = (CommentRatingFragment) target;
                int defaultRecommendation = CommentRatingFragment.DEFAULT_RECOMMENDATION;
                // A null target fails here with a NullPointerException before any view is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Android passes fromUser as false for programmatic setRating calls, so restoring
                // a saved rating neither recolors the card nor tracks a rate.
                if (fromUser) {
                    int activeColor = ThemeManager.getInstance().getActiveColor(fragment.getThemeContext());
                    int inactiveColor = ThemeManager.getInstance().getInactiveColor(fragment.getThemeContext());
                    FragmentCommentRatingBinding fragmentCommentRatingBinding = fragment.binding;
                    // binding must still be set, so this listener is only expected to fire while
                    // the fragment's view exists; otherwise checkNotNull throws.
                    Intrinsics.checkNotNull(fragmentCommentRatingBinding);
                    // Any positive rating activates the submit card in the active color, while a
                    // rating of 0 greys it out and deactivates it.
                    if (rating > 0.0f) {
                        MaterialCardView cvSubmitComment = fragmentCommentRatingBinding.cvSubmitComment;
                        Intrinsics.checkNotNullExpressionValue(cvSubmitComment, "cvSubmitComment");
                        CommentRatingFragment.applyCardColors(cvSubmitComment, null, activeColor, activeColor);
                        FragmentCommentRatingBinding fragmentCommentRatingBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(fragmentCommentRatingBinding2);
                        fragmentCommentRatingBinding2.cvSubmitComment.setActivated(true);
                    } else {
                        MaterialCardView cvSubmitComment2 = fragmentCommentRatingBinding.cvSubmitComment;
                        Intrinsics.checkNotNullExpressionValue(cvSubmitComment2, "cvSubmitComment");
                        CommentRatingFragment.applyCardColors(cvSubmitComment2, null, inactiveColor, inactiveColor);
                        FragmentCommentRatingBinding fragmentCommentRatingBinding3 = fragment.binding;
                        Intrinsics.checkNotNull(fragmentCommentRatingBinding3);
                        fragmentCommentRatingBinding3.cvSubmitComment.setActivated(false);
                    }
                    // The fragment must already hold a comment. Its rate keeps the exact float
                    // value, while tracking receives a truncated whole number.
                    Comment comment = fragment.comment;
                    Intrinsics.checkNotNull(comment);
                    comment.rate = rating;
                    int userId = fragment.viewModel.getUser().id;
                    Comment comment2 = fragment.comment;
                    Intrinsics.checkNotNull(comment2);
                    // The cast truncates toward zero, so 3.5 is tracked as 3 and 0.5 as 0.
                    ViewUtils.trackRate(userId, comment2.bookId, (int) rating);
                    return;
                }
                return;
            default:
                // Rating picked from the user's comments list
                CommentRateSubmitter submitter = (CommentRateSubmitter) target;
                int itemType = CommentRateSubmitter.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(submitter, "this$0");
                if (fromUser) {
                    // The rating is submitted first, so a null book makes checkNotNull throw only
                    // after submission has already happened.
                    submitter.submitRate(rating);
                    int currentUserId = submitter.viewModel.userSession.getUser().id;
                    BookInfo3 bookInfo3 = submitter.book;
                    Intrinsics.checkNotNull(bookInfo3);
                    int bookId = bookInfo3.getBookId();
                    // Truncated like the fragment branch: 4.5 stars is logged as star_rate 4.
                    int starRate = (int) rating;
                    AnalyticsTracker analyticsTracker = ViewUtils.analyticsTracker;
                    // With no tracker configured, the event is dropped without error.
                    if (analyticsTracker != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("user_id", currentUserId);
                        bundle.putInt("book_id", bookId);
                        bundle.putInt("star_rate", starRate);
                        analyticsTracker.logEvent(bundle, "myComments_click_star");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
