/*
 * Binds one book from a list into a cover-and-price row and sets up its click and long-click
 * handlers. The constructor styles the views once: a strike-through on the old price, the cover's
 * elevation and the theme colors. bind then runs for each position a holder is reused for, and
 * reads the currency rules from the owner's priceSettings. Whether each price shows depends on
 * showPrice, on a nonzero before-discount price and on showOldPrice. hide and show toggle only the
 * cover image and leave the price views in place.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;

public final class BookPriceViewHolder implements VisibilityToggle {
    public final ListScreenState owner;
    public final View rootView;
    public final BookCoverImageView coverView;
    public final TextView priceView;
    public final TextView oldPriceView;

    public BookPriceViewHolder(ListScreenState owner, View rootView,
                               BookCoverImageView coverView,
                               TextView priceView, TextView oldPriceView) {
        this.owner = owner;
        this.rootView = rootView;
        this.coverView = coverView;
        this.priceView = priceView;
        this.oldPriceView = oldPriceView;
        // OR-ing the flag keeps any paint flags already set on the view while adding the
        // strike-through.
        oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // 5 dp is converted to pixels using the owner's activity, so the shadow scales with screen
        // density.
        coverView.setElevation(DeviceUtils.dpToPixelsWithContext(5.0f, owner.activity));
        ThemeColors theme = ThemeManager.getCurrentTheme();
        priceView.setTextColor(theme.getThemeSize103(priceView.getContext()));
        priceView.setBackground(theme.getThemeIcon33(priceView.getContext()));
        oldPriceView.setTextColor(theme.getThemeSize43(priceView.getContext()));
    }

    public static void bind(BookPriceViewHolder holder, ArrayList books, int position,
                            boolean showPrice, boolean showOldPrice,
                            BookClickListener bookClickListener, String baseUrl) {
        // The list is raw, so each element must be a BookWrapper or this cast throws
        // ClassCastException.
        BookWrapper book = (BookWrapper) books.get(position);
        boolean isAudio = book.isAudioBook();
        BookCoverImageView coverView = holder.coverView;

        boolean showAudioBadge = book.isAudioBook();
        coverView.setAudioBookCover(showAudioBadge);
        boolean isAudioBook = book.isAudioBook();
        // The audio flag is passed along so the helper can choose the cover URL for the book's
        // kind.
        String coverUrl = BoxAdapterHelper.getCoverUrl(book.getCoverUri(), isAudioBook);
        boolean showOverlay = book.isShowOverlay();
        coverView.loadCoverFromUrl(coverUrl, showOverlay);
        // For screen readers, the description is one of two prefixes, chosen by the audio flag,
        // followed by the title.
        coverView.setContentDescription(
                (isAudio ? "کتاب صوتی " : "کتاب متنی ") + book.getTitle());

        TextView priceView = holder.priceView;
        TextView oldPriceView = holder.oldPriceView;
        if (showPrice) {

            priceView.setSpannableStringBuilder(DigitUtils.formatPrice(
                    book.getCurrentPrice(holder.owner.priceSettings.usesAlternateCurrency()),
                    holder.owner.priceSettings.usesAlternateCurrency(),
                    holder.owner.priceSettings.getCurrencyLabel(),
                    holder.owner.activity,
                    holder.owner.activity.getResources().getDimensionPixelSize(2131166744)));
            priceView.setVisibility(View.VISIBLE);

            // A before-discount price of 0 means there is no discount, so the old price is filled
            // in only for nonzero values.
            if (book.getCurrentBeforeOffPrice(holder.owner.priceSettings.usesAlternateCurrency()) != 0) {
                oldPriceView.setVisibility(View.VISIBLE);

                oldPriceView.setSpannableStringBuilder(DigitUtils.formatPrice(
                        book.getCurrentBeforeOffPrice(holder.owner.priceSettings.usesAlternateCurrency()),
                        holder.owner.priceSettings.usesAlternateCurrency(),
                        holder.owner.priceSettings.getCurrencyLabel(), holder.owner.activity,
                        holder.owner.activity.getResources().getDimensionPixelSize(2131166744)));
            } else if (showOldPrice) {
                // INVISIBLE keeps the old-price slot's space, so rows keep the same height when
                // showOldPrice is set. GONE, below, collapses the slot.
                oldPriceView.setVisibility(View.INVISIBLE);
            } else {
                oldPriceView.setVisibility(View.GONE);
            }
        } else {
            priceView.setVisibility(View.GONE);
            oldPriceView.setVisibility(View.GONE);
        }

        // A missing or empty sticker hides the label, so a reused holder does not keep the
        // previous book's sticker.
        if (!AppUtils.isNullOrEmpty(book.getSticker())) {
            coverView.setOffLabel(book.getSticker());
        } else {
            coverView.hideOffLabel();
        }

        // The listeners are replaced on every bind because the holder is reused; each new listener
        // captures this position and list.
        holder.rootView.setOnClickListener(new BookClickListener2(
                holder, books, position, baseUrl, bookClickListener));
        holder.rootView.setOnLongClickListener(
                new TooltipListener(holder, book, 3));
    }

    /**
     * INVISIBLE rather than GONE keeps the cover's space, so the row does not shift while the
     * cover is hidden.
     */
    @Override
    public final void hide() { coverView.setVisibility(View.INVISIBLE); }

    @Override
    public final void show() { coverView.setVisibility(View.VISIBLE); }
}
