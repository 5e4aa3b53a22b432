package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.graphics.drawable.Drawable;

import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.RatingBar;
import ir.zennetro.presentation.views.TextView;

/**
 * Holder of a book card box (store home view type 14): one book with cover, title, authors,
 * rating, prices and its first editorial review.
 */
public final class BookCardHolder extends BaseViewHolder2 {
    public ActivityHost activity;
    public RestrictedUtiles restrictedUtiles;
    public View rootView;
    public BookCoverImageView coverView;
    public TextView titleView;
    public TextView authorsView;
    public TextView rateCountView;
    public RatingBar ratingBar;
    public MyEllipsizeTextView reviewView;
    public TextView priceView;
    public TextView beforeOffPriceView;
    public Review currentReview;

    public BookCardHolder() {
        super();
    }

    /**
     * The review text: its title (if any) then the description. With withIcon, a place for the
     * icon is kept at the start; icon, when given, fills it.
     */
    public CharSequence buildReviewText(Review review, Drawable icon, boolean withIcon) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (withIcon) {
            builder.append("  ");
            if (icon != null) {
                int size = (int) reviewView.getTextSize();
                icon.setBounds(0, 0, size, size);
                builder.setSpan(new ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (review.title != null && !review.title.isEmpty()) {
            builder.append(review.title).append(": ");
        }
        if (review.description != null) {
            builder.append(review.description);
        }
        return builder;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
        if (theme == null || rootView == null) {
            return;
        }
        titleView.setTextColor(theme.getTextColor(rootView.getContext()));
        authorsView.setTextColor(theme.getTextColor(rootView.getContext()));
        reviewView.setTextColor(theme.getTextColor(rootView.getContext()));
        priceView.setTextColor(theme.getTextColor(rootView.getContext()));
        rateCountView.setTextColor(theme.getTextColor(rootView.getContext()));
        beforeOffPriceView.setTextColor(theme.getTextColor(rootView.getContext()));
    }
}
