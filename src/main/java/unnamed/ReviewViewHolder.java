/*
 * Binds one book's review row: the rating bar, the comment, the edit button and a write-review
 * label, all colored from the current theme when the holder is built. The review field holds a
 * Callback4 draft. bindReview reads it to show the rating and comment, onWriteReviewClicked fills
 * it from book and the rating bar before opening the comment-rating screen, and submitRating sends
 * the rating with the draft's comment through the API repository. book must be set before either
 * write path runs, because both read it without a null check. The avatar's visibility follows the
 * BookEventListener callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.ProfileImageView;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

public final class ReviewViewHolder extends InflaterViewHolder implements BookEventListener {
    public static final int DEFAULT_TYPE = 0;
    public BookWrapper book;
    public final MyEllipsizeTextView commentView;
    public final CommonServiceProxy commonService;
    public final View container;
    public final View editButton;
    public final TextView titleView;
    public final View ratingGroup;
    public final ProfileImageView avatar;
    public final View bottomBar;
    public final RatingBar ratingBar;
    public final View ratingDivider;
    public final MainActivityInterface host;
    /**
     * Draft review shared by the bind, write and submit paths; it stays null until the first
     * logged-in write click creates it or it is set from outside.
     */
    public Callback4 review;
    public final PrivazoAppRepository repository;
    public final TextView writeReviewLabel;

    public ReviewViewHolder(MainActivityInterface activity, View view) {
        super(view);
        host = activity;
        // Repository and common service are captured once from the activity, which is also cast to
        // Context and AppCompatActivity elsewhere, so it must be both.
        repository = activity.getPrivazoAppRepository();
        commonService = activity.getCommonServiceProxy();
        container = view.findViewById(R.id.container);
        titleView = (ir.zennetro.presentation.views.TextView) view.findViewById(R.id.tvAuthorName);
        TextView ratingLabel = (TextView) view.findViewById(R.id.textView_viewHolder_reviewRateView);
        TextView dateView = (TextView) view.findViewById(R.id.textView_viewHolder_reviewDate);
        TextView likeCountView = (TextView) view.findViewById(R.id.textView_viewHolder_reviewLikeCount);
        TextView dislikeCountView = (TextView) view.findViewById(R.id.textView_viewHolder_reviewDisLikeCount);
        TextView replyCountView = (TextView) view.findViewById(R.id.textView_viewHolder_reviewReplyCount);
        ratingGroup = view.findViewById(R.id.linearLayout_viewHolder_reviewRateLayout);
        avatar = (ProfileImageView) view.findViewById(R.id.ivProfile);
        ratingBar = (RatingBar) view.findViewById(R.id.ratingBar_itemRow_ratingReview);
        ratingDivider = view.findViewById(R.id.view_item_CommentBar_divide);
        commentView = (MyEllipsizeTextView) view.findViewById(R.id.rc);
        editButton = view.findViewById(R.id.imageView_viewHolder_editReview);
        writeReviewLabel = (ir.zennetro.presentation.views.TextView) view.findViewById(R.id.tvWaitForReview);
        bottomBar = view.findViewById(R.id.reviewDivider);
        // Mode 0 of the shared click dispatcher serves the edit button; the comment view uses mode
        // 1 in bindReview.
        editButton.setOnClickListener(new ClickDispatcher2(this, 0));
        ThemeResourceProvider appTheme = ThemeManager.getCurrentTheme();
        container.setBackgroundColor(appTheme.resolveValue15((Context) activity));
        titleView.setTextColor(appTheme.resolveValue92((Context) activity));
        writeReviewLabel.setTextColor(appTheme.resolveValue92((Context) activity));
        // The progress drawable is wrapped through DrawableCompat before tinting, so the tint is
        // applied through the compat layer.
        DrawableCompat.setTint(DrawableCompat.wrap(ratingBar.getProgressDrawable()), appTheme.resolveValue36((Context) activity));
        ratingLabel.setTextColor(appTheme.resolveValue36((Context) activity));
        dateView.setTextColor(appTheme.resolveValue36((Context) activity));
        likeCountView.setTextColor(appTheme.resolveValue36((Context) activity));
        dislikeCountView.setTextColor(appTheme.resolveValue36((Context) activity));
        replyCountView.setTextColor(appTheme.resolveValue36((Context) activity));
        bottomBar.setBackgroundColor(appTheme.resolveValue108((Context) activity));
    }

    /**
     * With no review, the rating bar keeps whatever rating it last showed.
     */
    public static void bindReview(ReviewViewHolder reviewViewHolder) {
        // Always shows the rating bar, its group and the edit button, and hides the rating
        // divider, whatever the review state.
        reviewViewHolder.ratingDivider.setVisibility(View.GONE);
        reviewViewHolder.ratingBar.setVisibility(View.VISIBLE);
        reviewViewHolder.ratingGroup.setVisibility(View.VISIBLE);
        reviewViewHolder.editButton.setVisibility(View.VISIBLE);
        Callback4 review = reviewViewHolder.review;
        if (review != null) {
            reviewViewHolder.ratingBar.setRating(review.rate);
        }
        Callback4 review2 = reviewViewHolder.review;
        // A missing review or an empty comment hides the comment view and swaps in a
        // ClickDispatcher3 listener, which replaces any mode-1 listener left from an earlier bind
        // of a reused row.
        if (review2 == null || AppHelper.isNullOrEmpty(review2.comment)) {
            reviewViewHolder.commentView.setVisibility(View.GONE);
            reviewViewHolder.commentView.setOnClickListener(new ClickDispatcher3(0));
        } else {
            reviewViewHolder.commentView.setText(reviewViewHolder.review.comment);
            reviewViewHolder.commentView.setVisibility(View.VISIBLE);
            reviewViewHolder.commentView.setOnClickListener(new ClickDispatcher2(reviewViewHolder, 1));
        }
        // isInEditMode(false) decides the label: true picks the abcd string, while false or no
        // review picks GotoRating.
        boolean isInEditMode = false;
        Callback4 review3 = reviewViewHolder.review;
        if (review3 != null) {
            isInEditMode = review3.isInEditMode(false);
        }
        reviewViewHolder.writeReviewLabel.setText(((AppCompatActivity) reviewViewHolder.host).getResources().getString(isInEditMode ? R.string.abcd : R.string.GotoRating));
    }

    public final void onWriteReviewClicked() {
        final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 1);
        boolean userLoggedIn = FeatureFlags.isLoggedIn();
        final MainActivityInterface mainActivity = host;
        // Logged-out users are sent to registration with a callback dispatcher bound to this
        // holder; no draft is built and nothing is logged.
        if (!userLoggedIn) {
            mainActivity.startRegisterBottomSheetActivity(callbackDispatcher);
            return;
        }
        // The draft is created once and then reused, so its earlier comment survives while the
        // book fields and the rating are overwritten on each click.
        if (review == null) {
            review = new Callback4();
        }
        review.bookId = book.getId();
        review.bookName = book.getTitle();
        review.bookType = book.getType();
        review.bookCoverUri = book.getCoverUri();
        // Copies whatever rating the bar currently shows.
        review.rate = ratingBar.getRating();
        // Audio books are logged as "Audio", and all others as "Text".
        String bookType = book.isAudioBook() ? "Audio" : "Text";
        int bookId = book.getId();
        int userId = commonService.getUser().id;
        // is_user_owned comes from AppUtils.isFreeOwnedBook, given the login state and the
        // activity's restriction flag.
        boolean bookOwned = AppUtils.isFreeOwnedBook(book, FeatureFlags.isLoggedIn(), mainActivity.getRestrictedUtiles().isRestricted());
        AnalyticsLogger bundleLogger = Analytics.logger;
        // Logging is skipped when no analytics logger is installed; the fragment still opens.
        if (bundleLogger != null) {
            Bundle createBundle = AnalyticsBundleFactory.create(bookId, userId, bookType);
            createBundle.putBoolean("is_user_owned", bookOwned);
            bundleLogger.log(createBundle, "bd_click_writereview");
        }
        mainActivity.startCommentRatingFragment(review);
    }


    public final void submitRating(float rating) {
        // With no draft, or an empty comment, the rating goes out with an empty comment, for
        // example rating 4.0 with comment "".
        String comment = (review == null || AppHelper.isNullOrEmpty(review.comment)) ? "" : review.comment;
        repository.apiRepository.submitRating(book.getId(), comment, rating, new ActivityCallbackHolder(this, 13));
    }


    @Override
    public final void inVisibleView() {
        // INVISIBLE: the avatar keeps its space, so the layout does not shift.
        avatar.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void visibleView() {
        avatar.setVisibility(View.VISIBLE);
    }
}
