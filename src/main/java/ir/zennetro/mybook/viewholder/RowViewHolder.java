/*
 * Shows one book row in a list. The constructor finds the row's child views through ButterKnife
 * and applies the current theme's title, divider and background colors once. bind fills those
 * views from a BookWrapper each time the row shows a book. Prices are formatted by the activity's
 * RestrictedUtiles, which also decides which price the book reports and whether digits are
 * localized. The VisibilityTarget methods let other code show or hide the cover and reach the
 * row's root view.
 */
package ir.zennetro.mybook.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.RatingBar;

import java.util.regex.Pattern;

import unnamed.BaseViewHolder;
import ir.privazo.dataprovider.data.BookWrapper;
import unnamed.BookListener;
import unnamed.BookLongClickListener;
import unnamed.BookUtils;
import unnamed.DigitUtils;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import unnamed.RowClickListener;
import unnamed.SpanBuilder;
import unnamed.StringUtils;
import unnamed.Theme;
import unnamed.ThemeProvider;
import unnamed.VisibilityTarget;

public class RowViewHolder extends BaseViewHolder implements VisibilityTarget {
	public final View itemView;
	public final MainActivity activity;
	/**
	 * Taken from the activity once at construction, so every bind formats prices with this same
	 * object.
	 */
	public final RestrictedUtiles priceFormat;
	public String label;
	@InjectView(R.id.book_cover)
	@Optional
	public BookCoverImageView bookCover;
	@InjectView(R.id.book_title)
	@Optional
	public TextView bookTitle;
	@InjectView(R.id.book_author)
	@Optional
	public TextView bookAuthor;
	@InjectView(R.id.book_publisher)
	@Optional
	public TextView bookPublisher;
	@InjectView(R.id.book_price)
	@Optional
	public TextView bookPrice;
	@InjectView(R.id.before_off_book_price)
	@Optional
	public TextView beforeOffPrice;
	@InjectView(R.id.book_rating_bar)
	@Optional
	public RatingBar bookRatingBar;
	@InjectView(R.id.divider)
	@Optional
	public View divider;

	/**
	 * The layout must contain book_title and divider, because both are used below without a null
	 * check even though their injection is optional.
	 */
	public RowViewHolder(final View itemView, MainActivity activity) {
		super();

		this.activity = activity;
		this.priceFormat = activity.restrictedUtiles;
		this.itemView = itemView;
		// Injection has to run before the theme calls below, since they read the injected fields.
		ButterKnife.inject(this, itemView);
		final Theme theme = ThemeProvider.current();
		bookTitle.setTextColor(theme.getTitleColor(activity));
		divider.setBackgroundColor(theme.getDividerColor(activity));
		itemView.setBackground(theme.getRowBackground(activity));
	}

	/**
	 * Every view is either filled or hidden on each path, so a reused holder does not keep showing
	 * the previous book's values.
	 */
	public final void bind(final BookWrapper book, final String label, final BookListener listener) {
		// A null label is stored as an empty string.
		this.label = null == label ? "" : label;
		bookCover.setAudioBookCover(book.isAudioBook());
		bookCover.loadCover(BookUtils.getCoverUrl(book.getCoverUri(), book.isAudioBook()), book.isShowOverlay());
		bookCover.setContentDescription((book.isAudioBook() ? "کتاب صوتی " : "کتاب متنی ") + book.getTitle());
		if (!StringUtils.isEmpty(book.getSticker())) {
			bookCover.setOffLabel(book.getSticker());
		} else {
			bookCover.hideOffLabel();
		}
		if (null != book.getTitle()) {
			bookTitle.setText(book.getTitle());
			bookTitle.setVisibility(View.VISIBLE);
		} else {
			bookTitle.setVisibility(View.GONE);
		}
		if (null != book.getBookDetailsAuthorsStatement()) {
			bookAuthor.setText(book.getBookDetailsAuthorsStatement());
			bookAuthor.setVisibility(View.VISIBLE);
		} else {
			bookAuthor.setVisibility(View.GONE);
		}
		// The publisher appears only for non-audio books that have one.
		if (null != book.getPublisher() && !book.isAudioBook()) {
			bookPublisher.setText(book.getPublisher());
			bookPublisher.setVisibility(View.VISIBLE);
		} else {
			bookPublisher.setVisibility(View.GONE);
		}
		// With the unlimited tab selected and the book available by subscription, both price views
		// are hidden. For example, a discounted paid book shows no price at all there.
		final boolean membershipTabSelected = activity.provideBottomNavigation().getSelectedItemId() == R.id.unlimited;
		if (membershipTabSelected && book.isSubscriptionAvailable()) {
			beforeOffPrice.setVisibility(View.GONE);
			bookPrice.setVisibility(View.GONE);
		} else {
			// A non-zero pre-discount price becomes a small red span with the currency name
			// appended. A zero price hides the view.
			if (0 != book.getCurrentBeforeOffPrice(priceFormat.isRestricted())) {
				SpanBuilder builder = new SpanBuilder();
				String priceTxt = priceFormat.formatPrice(book.getCurrentBeforeOffPrice(priceFormat.isRestricted()));
				priceTxt += " " + priceFormat.getCurrencyName();
				if (priceFormat.isRestricted()) {
					// foreign prices keep their digits as they are
					Pattern digitPattern = DigitUtils.pattern;
				} else {
					// Localization runs after the currency name is appended, so the whole text,
					// unit included, passes through it.
					priceTxt = DigitUtils.localizeDigits(priceTxt);
				}
				int color = ContextCompat.getColor(activity, R.color.ap_light_red);
				int size = (int) activity.getResources().getDimension(R.dimen.price_small_text);
				StringBuilder text = builder.text;
				// The start offset is read before the append, so it is 0 here and the span covers
				// exactly priceTxt.
				builder.spans.add(new SpanBuilder.Span(priceTxt, text.length(), color, size, true));
				text.append(priceTxt);
				beforeOffPrice.setSpannableStringBuilder(builder.build());
				beforeOffPrice.setVisibility(View.VISIBLE);
			} else {
				beforeOffPrice.setVisibility(View.GONE);
			}
			bookPrice.setVisibility(View.VISIBLE);
			SpanBuilder builder = new SpanBuilder();
			// A current price of 0 shows the free string in the big price size instead of a
			// number.
			if (0 == book.getCurrentPrice(priceFormat.isRestricted())) {
				String free = activity.getString(R.string.free);
				// A price color supplied by the book overrides the default dark color. The same
				// choice is repeated for the amount and the unit below.
				builder.append(!StringUtils.isEmpty(book.getPriceColor()) ? StringUtils.parseColor(book.getPriceColor())
								: ContextCompat.getColor(activity, R.color.ap_epubdark),
						(int) activity.getResources().getDimension(R.dimen.price_big), free);
			} else {
				String priceTxt = priceFormat.formatPrice(book.getCurrentPrice(priceFormat.isRestricted()));
				if (priceFormat.isRestricted()) {
					// foreign prices keep their digits as they are
					Pattern digitPattern = DigitUtils.pattern;
				} else {
					priceTxt = DigitUtils.localizeDigits(priceTxt);
				}
				builder.append(!StringUtils.isEmpty(book.getPriceColor()) ? StringUtils.parseColor(book.getPriceColor())
								: ContextCompat.getColor(activity, R.color.ap_epubdark),
						(int) activity.getResources().getDimension(R.dimen.price_medium), priceTxt);
				// A single light gray space in the small size separates the amount from the
				// currency name.
				builder.append(ContextCompat.getColor(activity, R.color.ap_lighter_gray),
						(int) activity.getResources().getDimension(R.dimen.price_small_text), " ");
				String unit = priceFormat.getCurrencyName();
				// When restricted, the unit uses the amount's medium size. Otherwise it shrinks to
				// the small size.
				builder.append(!StringUtils.isEmpty(book.getPriceColor()) ? StringUtils.parseColor(book.getPriceColor())
								: ContextCompat.getColor(activity, R.color.ap_epubdark),
						priceFormat.isRestricted() ? (int) activity.getResources().getDimension(R.dimen.price_medium)
								: (int) activity.getResources().getDimension(R.dimen.price_small_text),
						unit);
			}
			bookPrice.setSpannableStringBuilder(builder.build());
		}
		bookRatingBar.setRating(book.getRating());
		// New listeners are built on every bind, so clicks refer to the book this holder currently
		// shows.
		itemView.setOnClickListener(new RowClickListener(this, book, listener));
		itemView.setOnLongClickListener(new BookLongClickListener(this, book, 1));
	}

	@Override
	public final void showCover() {
		bookCover.setVisibility(View.VISIBLE);
	}

	@Override
	public final void hideCover() {
		// INVISIBLE rather than GONE keeps the cover's space in the layout, so the row's other
		// views do not shift.
		bookCover.setVisibility(View.INVISIBLE);
	}

	@Override
	public final View getItemView() {
		return itemView;
	}
}
