/*
 * Drives the book-details card where the signed-in user rates and reviews a book. bindBook stores
 * the book, shows the user's name and avatar, and puts the card into a loading state while the
 * user's own review is fetched. refreshCommentViews then restores the rating bar and send button
 * from that review. Star changes go to RatingChangeListener, and submitRating posts a rating
 * together with any existing comment text. Tapping send or the last comment opens the review
 * editor, asking for login first and retrying afterward. The book is set only by bindBook, which
 * must run before submitRating or a send tap use it.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.ProfileImageView;
import ir.privazo.dataprovider.data.netobject.Review;

import unnamed.LoginCallback;
import unnamed.RatingChangeListener;
import unnamed.UserReviewCallback;
import unnamed.UserSession;
import unnamed.UserAccount;
import unnamed.Ownership;
import ir.privazo.dataprovider.data.BookWrapper;
import unnamed.ApiServices;
import unnamed.Theme;
import unnamed.EventLogger;
import unnamed.AccountClickListener;
import unnamed.BaseViewHolder;
import unnamed.ReviewResultCallback;
import unnamed.ThemeProvider;
import unnamed.VisibilityTarget;
import unnamed.UserAccountStore;
import unnamed.TextChecks;
import unnamed.AnalyticsParams;
import unnamed.Notifier;
import unnamed.AnalyticsHub;
import unnamed.BookUtils;

public class BookDetailsInsertCommentViewHolder extends BaseViewHolder implements VisibilityTarget {
    public static final int DEFAULT_INT = 0;
    /**
     * API entry point taken from the activity; its reviewApi both loads the user's review and
     * submits ratings.
     */
    public final ApiServices rate;
    public final UserAccountStore me;
    @InjectView(R.id.insertCommentCart)
    @Optional
    View insertCommentCart;
    @InjectView(R.id.sendComm)
    @Optional
    public TextView sendCommentTextView;
    @InjectView(R.id.insertCommentDivider)
    @Optional
    public View divider;
    @InjectView(R.id.userLastComment)
    @Optional
    public MyEllipsizeTextView userLastComment;
    @InjectView(R.id.userName)
    @Optional
    TextView username;
    @InjectView(R.id.insertCommentLoading)
    @Optional
    public View insertCommentLoading;
    @InjectView(R.id.ratingBar)
    RatingBar insertCommentRatingBar;
    @InjectView(R.id.userImage)
    @Optional
    ProfileImageView userImage;
    public BookWrapper book;
    @InjectView(R.id.sendCommentLayout)
    @Optional
    public View sendCommentLayout;
    /**
     * The user's review for this book, or null. refreshCommentViews and submitRating read it, and
     * sendReviewBtnClick creates it when still null.
     */
    public Review review;
    public final MainActivity activity;

    public BookDetailsInsertCommentViewHolder(View itemView, MainActivity activity) {
        super(itemView);
        this.activity = activity;
        rate = activity.apiServices;
        me = activity.accountStore;
        // Injection must come before the theming below, which dereferences the injected views.
        ButterKnife.inject(this, itemView);
        Theme t = ThemeProvider.getTheme();
        insertCommentCart.setBackgroundColor(t.getCardBackgroundColor(activity));
        username.setTextColor(t.getPrimaryTextColor(activity));
        // The progress drawable is wrapped before tinting so the tint applies through
        // DrawableCompat on every API level.
        Drawable drawable = DrawableCompat.wrap(insertCommentRatingBar.getProgressDrawable());
        DrawableCompat.setTint(drawable, t.getAccentColor(activity));
        divider.setBackgroundColor(t.getDividerColor(activity));
    }

    /**
     * Static and driven by the holder argument. It undoes the loading state bindBook sets, by
     * hiding the spinner and showing the rating bar and send layout, then fills the card from
     * holder.review.
     */
    public static void refreshCommentViews(BookDetailsInsertCommentViewHolder holder) {
            holder.insertCommentLoading.setVisibility(View.GONE);
            holder.insertCommentRatingBar.setVisibility(View.VISIBLE);
            holder.sendCommentLayout.setVisibility(View.VISIBLE);

            if (holder.review != null) {
                // With no review the bar keeps whatever rating it already shows.
                holder.insertCommentRatingBar.setRating(holder.review.rate);
            }

            if (holder.review != null && !TextChecks.isEmpty(holder.review.comment)) {
                holder.userLastComment.setText(holder.review.comment);
                holder.userLastComment.setVisibility(View.VISIBLE);
                // A visible previous comment acts as a shortcut to the same editor as the send
                // button.
                holder.userLastComment.setOnClickListener(v -> holder.sendReviewBtnClick());
            } else {
                holder.userLastComment.setVisibility(View.GONE);
                // An empty listener replaces the editor shortcut when the comment is hidden, so a
                // reused holder does not keep an old one.
                holder.userLastComment.setOnClickListener(v -> {
                });
            }

            // The button text switches between edit and insert; a null review always gets the
            // insert text.
            boolean inEditMode = holder.review != null && holder.review.isInEditMode(false);

            holder.sendCommentTextView.setText(holder.activity.getResources().getString(
                inEditMode ? R.string.edit_comment_review : R.string.insert_comment_review));
    }

    public final void submitRating(float rating) {
        // Without an existing comment an empty string is sent, so a rating alone never drops a
        // comment the user already wrote.
        String reviewString = "";
        if(review !=null && !TextChecks.isEmpty(review.comment)){
            reviewString = review.comment;
        }
        rate.reviewApi.submitRating(book.getId(),reviewString , rating, new ReviewResultCallback() {
            @Override
            public void onSuccess(String data) {
                // Both outcomes show the server message and then call refresh, so the card redraws
                // whether the call succeeds or fails.
                Notifier.INSTANCE.messages.showSuccess(activity, data);
                Notifier.INSTANCE.refresh();
            }

            @Override
            public void onError(String statusCode) {
                Notifier.INSTANCE.messages.showError(activity, statusCode);
                Notifier.INSTANCE.refresh();
            }
        });
    }

    /**
     * Stores the book before anything else, so the rating listener and later taps see this book.
     */
    public final void bindBook(BookWrapper book) {
        this.book = book;
        if (UserSession.isLoggedIn()) {
            UserAccount user = me.getAccount();
            if (user.hasNickname) {
                username.setText(user.nickname);
            } else {
                username.setText(user.getUsername());
            }

            // When the account has no profile image, the loader gets an empty string instead of a
            // URL built from an empty uri.
            userImage.avatarLoader.load(TextChecks.isEmpty(user.profileImageUri) ? "" : BookUtils.getImageUrl(user.profileImageUri),
                 user.id, user.nickname, true, true, null);
            username.setVisibility(View.VISIBLE);
            userImage.setVisibility(View.VISIBLE);

            ((FrameLayout.LayoutParams)
                    insertCommentCart.getLayoutParams()).setMargins(0,
                    activity.getResources().getDimensionPixelOffset(R.dimen
                            .comment_marginTop_login),0,
                    activity.getResources().getDimensionPixelOffset(R.dimen
                            .comment_marginBottom_login));

            // Loading state while the user's review is fetched; refreshCommentViews reverses these
            // visibility changes.
            insertCommentLoading.setVisibility(View.VISIBLE);
            insertCommentRatingBar.setVisibility(View.GONE);
            sendCommentLayout.setVisibility(View.GONE);
            userLastComment.setVisibility(View.GONE);

            rate.reviewApi.loadUserReview(book.getId(), new UserReviewCallback(this));

            userImage.setOnClickListener(new AccountClickListener(1, this, user));
            userImage.setOnLongClickListener(
                    new ProfileLongClickListener(this, user));

        } else {

            // Signed-out users see only the rating bar and send layout; their visibility is left
            // as it was.
            userLastComment.setVisibility(View.GONE);
            username.setVisibility(View.GONE);
            userImage.setVisibility(View.GONE);

            ((FrameLayout.LayoutParams) insertCommentCart.getLayoutParams()).setMargins(0, 0, 0,
                    activity.getResources().getDimensionPixelOffset(R.dimen.comment_marginBottom_login));
        }

        // Set in both branches, so signed-out users can also pick stars.
        insertCommentRatingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, book));
    }

    @OnClick(R.id.sendCommentLayout)
    @Optional
    public void sendReviewBtnClick() {
            // Retries the click once the user has logged in
            LoginCallback s = new LoginCallback() {
                @Override
                public void onSuccess() {
                    sendReviewBtnClick();
                }

                @Override
                public void onFailure() {

                }
            };

            if (UserSession.isLoggedIn()) {
                if (review == null) {
                    review = new Review();
                }
                // The book fields and the current bar rating are copied on every tap, so the
                // editor always gets the latest values even for a review loaded earlier.
                review.bookId = book.getId();
                review.bookName = book.getTitle();
                review.bookType = book.getType();
                review.bookCoverUri = book.getCoverUri();
                review.rate = insertCommentRatingBar.getRating();
                String audioBook = book.isAudioBook() ? "Audio" : "Text";
                int bookId = book.getId();
                int userId = me.getAccount().id;
                boolean owned = Ownership.isOwned(book,
                                UserSession.isLoggedIn(), activity.library.getItems());
                EventLogger logger = AnalyticsHub.logger;
                // Analytics are skipped when no logger is set; the editor still opens.
                if (logger != null) {
                    Bundle bundle = AnalyticsParams.bookParams(bookId, userId, audioBook);
                    bundle.putBoolean("is_user_owned", owned);
                    logger.logEvent(bundle, "bd_click_writereview");
                }
                activity.openReviewEditor(review);
            } else {
                activity.requireLogin(s);
            }

    }

    @Override
    public void showCover() {
        userImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCover() {
        userImage.setVisibility(View.INVISIBLE);
    }

}
