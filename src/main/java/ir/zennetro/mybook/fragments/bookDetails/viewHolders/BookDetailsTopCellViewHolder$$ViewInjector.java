/*
 * Binds the views of one inflated book-details top cell into the public fields of a
 * BookDetailsTopCellViewHolder, wires three click listeners, and clears the fields again on reset.
 * inject looks up each id in source through the ButterKnife Finder, casts the result to the
 * field's type and stores it. Optional lookups leave a field null when the layout lacks the id,
 * while the two required lookups for mainLayout and bookDetailsButtonsBar fail instead. reset is
 * the counterpart of inject: it nulls each field inject set and leaves any listener already
 * attached to a view in place.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

import unnamed.AudioOrderClickListener;
import unnamed.AudioPlayClickListener;
import unnamed.ExternalBuyClickListener;

public class BookDetailsTopCellViewHolder$$ViewInjector {
    /**
     * For optional ids findOptionalView gets a null description and returns null when the id is
     * absent, so every cast below may yield null and each listener is attached only after a null
     * check.
     */
    public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsTopCellViewHolder target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.bookDetailsCoverImageView, null);
        target.bookCover = (ir.zennetro.presentation.views.BookCoverImageView) view;
        view = finder.findOptionalView(source, R.id.bookNameText, null);
        target.bookTitle = (ir.zennetro.presentation.views.TextView) view;
        view = finder.findOptionalView(source, R.id.bookAuthorText, null);
        target.bookAuthor = (ir.zennetro.presentation.views.TextView) view;
        view = finder.findOptionalView(source, R.id.bookDetailsPublisherText, null);
        target.bookPublisher = (ir.zennetro.presentation.views.TextView) view;
        view = finder.findOptionalView(source, R.id.bookDetailsPriceText, null);
        target.bookPriceText = (ir.zennetro.presentation.views.TextView) view;
        view = finder.findOptionalView(source, R.id.bookDetailsTypeText, null);
        target.typeText = (ir.zennetro.presentation.views.TextView) view;
        view = finder.findOptionalView(source, R.id.bookDetailsRatingBar, null);
        target.rateBar = (android.widget.RatingBar) view;
        view = finder.findOptionalView(source, R.id.bookDetailsRateNumberText, null);
        target.RateNum = (ir.zennetro.presentation.views.TextView) view;
        view = finder.findOptionalView(source, R.id.bookDetailsDownloadButton, null);
        target.downloadBtn = (ir.zennetro.mybook.fragments.bookDetails.textButtons.DownloadProgressBar) view;
        view = finder.findOptionalView(source, R.id.bookDetailsSampleButton, null);
        target.sampleBtn = (ir.zennetro.mybook.fragments.bookDetails.textButtons.SampleDownloadProgressBar) view;
        view = finder.findOptionalView(source, R.id.bookDetailsAudioBookOrderButton, null);
        target.audioOrderButtonView = (ir.zennetro.mybook.fragments.bookDetails.audioButtons.audioOrderBookButton.AudioOrderButtonView) view;
        // The order button gets an AudioOrderClickListener holding target only when the view
        // exists; an absent button leaves the field null and no listener anywhere.
        if (view != null) {
            view.setOnClickListener(
                    new AudioOrderClickListener(target));
        }
        view = finder.findOptionalView(source, R.id.bookDetailsAudioBookPlayPauseButton, null);
        target.audioPlayButtonView = (ir.zennetro.mybook.fragments.bookDetails.audioButtons.playPauseButton.PlayPauseButtonView) view;
        if (view != null) {
            // Same pattern as the order button: an AudioPlayClickListener holding target is
            // attached only when the play/pause view was found.
            view.setOnClickListener(
                    new AudioPlayClickListener(target));
        }
        view = finder.findOptionalView(source, R.id.bookDetailsOffTextView, null);
        target.bookDetailsOffText = (ir.zennetro.presentation.views.TextView) view;
        view = finder.findOptionalView(source, R.id.bookDetailsExternalBuyButton, null);
        // Stored as a plain View with no cast, so any view type may carry this id; it receives no
        // listener here.
        target.bookDetailsExternalBuyButton = view;
        view = finder.findOptionalView(source, R.id.bookDetailsExternalBuyImage, null);
        target.bookDetailsExternalBuyImage = (android.widget.ImageView) view;
        // The external-buy click listener goes on the image view, not on the
        // bookDetailsExternalBuyButton field set just above.
        if (view != null) {
            view.setOnClickListener(
                    new ExternalBuyClickListener(target));
        }
        view = finder.findOptionalView(source, R.id.bookDetailsExternalBuyText, null);
        target.bookDetailsExternalBuyText = (ir.zennetro.presentation.views.TextView) view;
        // Required lookups pass a field description that is reported when the id is missing; for
        // mainLayout the returned view is not stored.
        finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
        view = finder.findRequiredView(source, R.id.bookDetailsButtonsBar, "field 'bookDetailsButtonsBar'");
        target.bookDetailsButtonsBar = (android.widget.RelativeLayout) view;
    }

    /**
     * Nulls all seventeen fields that inject assigns, dropping the holder's references to the
     * inflated views; listeners set on those views stay attached.
     */
    public static void reset(ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsTopCellViewHolder target) {
        target.bookCover = null;
        target.bookTitle = null;
        target.bookAuthor = null;
        target.bookPublisher = null;
        target.bookPriceText = null;
        target.typeText = null;
        target.rateBar = null;
        target.RateNum = null;
        target.downloadBtn = null;
        target.sampleBtn = null;
        target.audioOrderButtonView = null;
        target.audioPlayButtonView = null;
        target.bookDetailsOffText = null;
        target.bookDetailsExternalBuyButton = null;
        target.bookDetailsExternalBuyImage = null;
        target.bookDetailsExternalBuyText = null;
        target.bookDetailsButtonsBar = null;
    }
}
