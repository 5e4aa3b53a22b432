/*
 * Fills the top cell of the book-details screen for one BookWrapper: cover, title, authors,
 * publisher, a styled price line, file-type label, rating, discount text, an external-buy button,
 * and either download and sample buttons or audio buttons. onCreateView inflates and injects the
 * views and builds the per-book helpers: an AudioButtonsController for audio books, two
 * DownloadButtonPresenter instances otherwise. Later methods use whichever set matches
 * book.isAudioBook(). onStart and onStop register and unregister those helpers and must be paired
 * after onCreateView. updateButtonsUI can swap in a newer BookWrapper and recomputes the buttons,
 * price and external-buy state.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.bookDetails.audioButtons.audioOrderBookButton.AudioOrderButtonView;
import ir.zennetro.mybook.fragments.bookDetails.audioButtons.playPauseButton.PlayPauseButtonView;
import ir.zennetro.mybook.fragments.bookDetails.textButtons.DownloadProgressBar;
import ir.zennetro.mybook.fragments.bookDetails.textButtons.SampleDownloadProgressBar;
import ir.zennetro.mybook.taghchecore.data.BookWrapper;
import ir.zennetro.mybook.taghchecore.events.LinkEvent;
import ir.zennetro.presentation.views.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;

import unnamed.AccountManager;
import unnamed.AudioButtonsController;
import unnamed.BaseViewHolder;
import unnamed.BookCoverClickListener;
import unnamed.CoverCacheManager;
import unnamed.CoverSizes;
import unnamed.DialogHelper;
import unnamed.DownloadButtonPresenter;
import unnamed.DownloadCallbacks;
import unnamed.DownloadInfo;
import unnamed.DownloadManager;
import unnamed.EventBus;
import unnamed.KeyboardUtils;
import unnamed.PersianDigits;
import unnamed.PriceFormatter;
import unnamed.PriceSpannableBuilder;
import unnamed.StringUtils;

public class BookDetailsTopCellViewHolder extends BaseViewHolder implements DownloadCallbacks.DownloadCallback {

    @Optional
    @InjectView(R.id.bookDetailsCoverImageView)
    public BookCoverImageView bookCover;
    @Optional
    @InjectView(R.id.bookNameText)
    public TextView bookTitle;
    @Optional
    @InjectView(R.id.bookAuthorText)
    public TextView bookAuthor;
    @Optional
    @InjectView(R.id.bookDetailsPublisherText)
    public TextView bookPublisher;
    @Optional
    @InjectView(R.id.bookDetailsPriceText)
    public TextView bookPriceText;
    @Optional
    @InjectView(R.id.bookDetailsTypeText)
    public TextView typeText;
    @Optional
    @InjectView(R.id.bookDetailsRatingBar)
    public RatingBar rateBar;
    @Optional
    @InjectView(R.id.bookDetailsRateNumberText)
    public TextView RateNum;
    @Optional
    @InjectView(R.id.bookDetailsDownloadButton)
    public DownloadProgressBar downloadBtn;
    @Optional
    @InjectView(R.id.bookDetailsSampleButton)
    public SampleDownloadProgressBar sampleBtn;
    @Optional
    @InjectView(R.id.bookDetailsAudioBookOrderButton)
    public AudioOrderButtonView audioOrderButtonView;
    @Optional
    @InjectView(R.id.bookDetailsAudioBookPlayPauseButton)
    public PlayPauseButtonView audioPlayButtonView;
    @Optional
    @InjectView(R.id.bookDetailsOffTextView)
    public TextView bookDetailsOffText;
    @Optional
    @InjectView(R.id.bookDetailsExternalBuyButton)
    public View bookDetailsExternalBuyButton;
    @InjectView(R.id.bookDetailsButtonsBar)
    public RelativeLayout bookDetailsButtonsBar;
    @Optional
    @InjectView(R.id.bookDetailsExternalBuyImage)
    public ImageView bookDetailsExternalBuyImage;
    @Optional
    @InjectView(R.id.bookDetailsExternalBuyText)
    public TextView bookDetailsExternalBuyText;

    /**
     * Replaced by updateButtonsUI when it gets a non-null wrapper; each fill method reads whatever
     * value is current.
     */
    public BookWrapper book;

    public MainActivity activity;
    /**
     * Passed unchanged to the AudioButtonsController and to both presenters' setBook calls.
     */
    public String source;
    /**
     * Created only for audio books in onCreateView and null otherwise, so the audio click handlers
     * and overridePlayIndex depend on an audio book.
     */
    public AudioButtonsController audioButtonsController;
    public FragmentManager fragmentManager;

    /**
     * Set by onCreateView; getView returns null until then.
     */
    public View view;
    /**
     * Both presenters are created only for non-audio books and stay null for audio books.
     */
    public DownloadButtonPresenter<DownloadProgressBar> downloadPresenter;
    public DownloadButtonPresenter<SampleDownloadProgressBar> samplePresenter;

    /**
     * Only stores the arguments; no view exists until onCreateView runs.
     */
    public BookDetailsTopCellViewHolder(MainActivity ctx, FragmentManager fm, BookWrapper book, String source) {
        super(ctx);
        this.book = book;
        this.source = source;
        this.activity = ctx;
        this.fragmentManager = fm;
    }

    @Override
    public View getView() {
        return view;
    }

    public void onCreateView() {

        // Inflated without a parent, then injected at once so the fields are set before the steps
        // below use them.
        view = this.inflater.inflate(R.layout.bookdetails_top_viewpager_top, null, false);
        ButterKnife.inject(this, view);

        if (book.isAudioBook()) {
            audioPlayButtonView.createPresenter(activity);
            audioPlayButtonView.getPresenter().setBook(book);
            audioButtonsController = new AudioButtonsController(activity, book, source, audioPlayButtonView, audioOrderButtonView);

        } else {
            downloadPresenter = new DownloadButtonPresenter<>(activity);
            downloadPresenter.setLayout(downloadBtn);

            samplePresenter = new DownloadButtonPresenter<>(activity);
            samplePresenter.setLayout(sampleBtn);
        }

        // When offText is null or empty the discount label keeps its layout visibility; a
        // non-empty headerColor recolors the label.
        if (!StringUtils.isNullOrEmptyString(book.offText)) {
            bookDetailsOffText.setVisibility(View.VISIBLE);
            bookDetailsOffText.setText(book.offText);
            if (!StringUtils.isNullOrEmptyString(book.headerColor)) {
                bookDetailsOffText.setTextColor(StringUtils.parseColor(book.headerColor));
            }
        }

        Uri coverUri = CoverCacheManager.getInstance(activity).getFrontCoverUri(book.id, book.coverUri);
        if (coverUri == null || StringUtils.isNullOrEmptyString(coverUri.toString()) || !(coverUri.toString().startsWith("/") || coverUri.toString().startsWith("file:/"))) {
            String coverUrl;
            // Audio books request a square cover of coverWidth by coverWidth; other books use
            // coverWidth by coverHeight.
            if (book.isAudioBook())
                coverUrl = StringUtils.createBookCoverUri(book.coverUri, CoverSizes.coverWidth, CoverSizes.coverWidth);
            else
                coverUrl = StringUtils.createBookCoverUri(book.coverUri, CoverSizes.coverWidth,
                        CoverSizes.coverHeight);

            bookCover.loadBookCover(coverUrl);
        } else {
            bookCover.loadBookCover(coverUri);

        }

        bookCover.setAudioBookCover(book.isAudioBook());

        // A null title or author statement hides that line, while a null publisher only leaves its
        // text view unchanged.
        if (book.title != null)
            bookTitle.setText(book.title);
        else
            bookTitle.setVisibility(View.GONE);

        if (book.getBookDetailsAuthorsStatement() != null)
            bookAuthor.setText(book.getBookDetailsAuthorsStatement());
        else
            bookAuthor.setVisibility(View.GONE);

        if (book.publisher != null)
            bookPublisher.setText(book.publisher);

        updateBookPrice();

        updateExternalBuyButtons();

        // Type code 1 shows the pdfTitle string in parentheses and code 3 shows a4Title; any other
        // code hides the label. updateButtonsUI repeats this switch.
        switch (book.getOriginFileTypeOnServer()) {
            case 1:
                typeText.setText(DialogHelper.newStringBuilder("(").
                        append(activity.getResources().getString(R.string.pdfTitle)).
                        append(")").toString());
                typeText.setVisibility(View.VISIBLE);
                break;
            case 3:
                typeText.setText(DialogHelper.newStringBuilder("(").
                        append(activity.getResources().getString(R.string.a4Title)).
                        append(")").toString());
                typeText.setVisibility(View.VISIBLE);
                break;
            default:
                typeText.setVisibility(View.GONE);
        }

        rateBar.setRating(book.rating);

        // Reads index 5 of the rate counts, so the array needs at least six entries; the count is
        // formatted with %d and then converted to Persian digits.
        int rateNum = book.getRatesCounts()[5];
        RateNum.setText(PersianDigits.convertAllNumbersToPersian(String.format("%d", rateNum)));

        bookCover.setOnClickListener(new BookCoverClickListener(this));

    }

    /**
     * With physical data, shows the Picasso-loaded image when imageUri is non-empty, otherwise the
     * text with physical.title, and makes the button visible. Without physical data the whole
     * button is hidden.
     */
    public final void updateExternalBuyButtons() {
        if (book.physical != null) {
            if (!StringUtils.isNullOrEmptyString(book.physical.imageUri)) {
                bookDetailsExternalBuyImage.setVisibility(View.VISIBLE);
                bookDetailsExternalBuyText.setVisibility(View.GONE);
                KeyboardUtils.getPicassoInstance(activity).load(book.physical.imageUri).into(bookDetailsExternalBuyImage);
            } else {
                bookDetailsExternalBuyText.setVisibility(View.VISIBLE);
                bookDetailsExternalBuyImage.setVisibility(View.GONE);
                bookDetailsExternalBuyText.setText(book.physical.title);
            }
            bookDetailsExternalBuyButton.setVisibility(View.VISIBLE);
        } else {
            bookDetailsExternalBuyButton.setVisibility(View.GONE);
        }
    }


    @Optional
    @OnClick(R.id.bookDetailsAudioBookOrderButton)
    public void audioOrderBtnClicked() {
        // audioButtonsController exists only for audio books, so this handler assumes an audio
        // book was bound.
        audioButtonsController.audioOrderButtonViewClicked();
    }

    @Optional
    @OnClick(R.id.bookDetailsAudioBookPlayPauseButton)
    public void audioPlayBtnClicked() {
        audioButtonsController.audioPlayButtonViewClicked();
    }

    @Optional
    @OnClick(R.id.bookDetailsExternalBuyImage)
    public void onExternalByuButtonClicked() {
        // Posts a LinkEvent only when the book has physical data with a non-empty url; isExternal
        // is forwarded with it.
        if (book != null && book.physical != null && !StringUtils.isNullOrEmptyString(book.physical.url)) {
            EventBus.getDefault().post(new LinkEvent(book.physical.url, book.physical.isExternal));
        }
    }

    /**
     * Registers both non-audio presenters with the DownloadManager singleton, or tells the audio
     * controller its view is attached; onStop undoes exactly this.
     */
    public void onStart() {
        if (!book.isAudioBook()) {
            DownloadManager.getInstance(activity).registerNeneDownloadManager(downloadPresenter);
            DownloadManager.getInstance(activity).registerNeneDownloadManager(samplePresenter);
        } else {
            audioButtonsController.viewAttachedToWindow();
        }
    }

    public void onStop() {
        if (!book.isAudioBook()) {
            DownloadManager.getInstance(activity).unregisterNeneDownloadManager(downloadPresenter);
            DownloadManager.getInstance(activity).unregisterNeneDownloadManager(samplePresenter);

            // Each presenter is unregistered from the default EventBus only when isRegistered
            // reports it, so an unregistered presenter is skipped.
            if (EventBus.getDefault().isRegistered(downloadPresenter))
                EventBus.getDefault().unregister(downloadPresenter);
            if (EventBus.getDefault().isRegistered(samplePresenter))
                EventBus.getDefault().unregister(samplePresenter);

        } else {
            audioButtonsController.viewDetachedFromWindow();
        }
    }

    /**
     * Forwards to the audio controller, which exists only for audio books.
     */
    public void overridePlayIndex(boolean value) {
        audioButtonsController.overridePlayIndex(value);
    }

    /**
     * Builds the price line piece by piece in a PriceSpannableBuilder, each piece with its own
     * color and size, then sets the result on bookPriceText. The account counts as subscribed when
     * subscriptionRemainingTime is above zero.
     */
    public void updateBookPrice() {
        boolean isSubscribed = AccountManager.getInstance(activity).getAccount().subscriptionRemainingTime > 0 ? true : false;

        PriceSpannableBuilder priceBuilder = new PriceSpannableBuilder();
        // Free book: shows the free text, plus a space and the pre-discount price with its unit
        // when getCurrentBeforeOffPrice is non-zero.
        if (book.getCurrentPrice() == 0) {
            priceBuilder.append(activity.getResources().getString(R.string.book_is_free).
                    toString(), (!StringUtils.isNullOrEmptyString(book.priceColor)
                    ? StringUtils.parseColor(book.priceColor)
                    : ContextCompat.getColor(activity, 2131034304)), (int) (activity.getResources().getDimension(R.dimen.full_free_size)));

            if (book.getCurrentBeforeOffPrice() != 0) {
                priceBuilder.append(" ", ContextCompat.getColor(activity, R.color.strogan_theme_mincho_grey), (int) (activity.getResources().getDimension(R.dimen.full_free_size)));

                priceBuilder.append(PersianDigits.convertAllNumbersToPersian(
                        PriceFormatter.getCurrentStringFormated(
                                book.getCurrentBeforeOffPrice()) + " " + PriceFormatter.getCurrentCurrencyUnit(), PriceFormatter.isRestricted()), ContextCompat.getColor(activity, R.color.strogan_theme_mincho_red),
                        (int) (activity.getResources().getDimension(R.dimen.full_discount_size)),
                        true);
            }
        } else {
            // A paid book that the user's active subscription covers shows only the included text,
            // with no price.
            if (book.subscriptionAvailable && isSubscribed) {
                priceBuilder.append(activity.getResources().getString(R.string.is_available_text_included), ContextCompat.getColor(activity, R.color.strogan_theme_mincho_red), (int) (activity.getResources().getDimension(R.dimen.full_subscriber_size)));
            } else {

                // Offered by subscription but the user is not subscribed: shows the subscriber
                // text and a spaced separator word before the price. With a discount, "(" opens
                // here and the matching ")" is appended further down under the same two
                // conditions.
                if (book.subscriptionAvailable) {
                    priceBuilder.append(activity.getResources().getString(R.string.subscriber_text)
                            , ContextCompat.getColor(activity, R.color.strogan_theme_mincho_red), (int) (activity.getResources().getDimension(R.dimen.full_subscriber_size)));
                    priceBuilder.append(" ", ContextCompat.getColor(activity, R.color.strogan_theme_mincho_grey), (int) (activity.getResources().getDimension(2131099967)));
                    priceBuilder.append("یا", ContextCompat.getColor(activity, R.color.strogan_theme_mincho_red), (int) (activity.getResources().getDimension(2131099977)));
                    priceBuilder.append(" ", ContextCompat.getColor(activity, R.color.strogan_theme_mincho_grey), (int) (activity.getResources().getDimension(2131099967)));

                    if (book.getCurrentBeforeOffPrice() != 0) {
                        priceBuilder.append("(", (!StringUtils.isNullOrEmptyString(book.priceColor)
                                ? StringUtils.parseColor(book.priceColor)
                                : ContextCompat.getColor(activity, R.color.strogan_theme_mincho_red)), (int) (activity.getResources().getDimension(R.dimen.full_discount_size)));
                        priceBuilder.append(" ", ContextCompat.getColor(activity, R.color.strogan_theme_mincho_grey), (int) (activity.getResources().getDimension(R.dimen.full_subscriber_size)));
                    }
                }

                // Shows the current price and then its unit. A non-empty priceColor overrides the
                // color; otherwise the color depends on subscriptionAvailable. The unit uses
                // full_free_size when PriceFormatter.isRestricted(), else full_discount_size.
                priceBuilder.append(PersianDigits.convertAllNumbersToPersian(PriceFormatter.getCurrentStringFormated(book.getCurrentPrice()), PriceFormatter.isRestricted()), (!StringUtils.isNullOrEmptyString(book.priceColor) ? StringUtils.parseColor(book.priceColor) : ContextCompat.getColor(activity, book.subscriptionAvailable ? R.color.strogan_theme_mincho_red : 2131034304)), (int) (activity.getResources().getDimension(R.dimen.full_free_size)));


                priceBuilder.append(" ", ContextCompat.getColor(activity, R.color.strogan_theme_mincho_grey), (int) (activity.getResources().getDimension(R.dimen.full_discount_size)));
                priceBuilder.append(PriceFormatter.getCurrentCurrencyUnit(), (!StringUtils.isNullOrEmptyString(book.priceColor) ? StringUtils.parseColor(book.priceColor) : ContextCompat.getColor(activity, book.subscriptionAvailable ? R.color.strogan_theme_mincho_red : 2131034304)), (int) (PriceFormatter.isRestricted() ? activity.getResources().getDimension(R.dimen.full_free_size) : activity.getResources().getDimension(R.dimen.full_discount_size)));

                // Trace for subscriptionAvailable, not subscribed, with a non-zero before-off
                // price: subscriber text, separator, "(", current price, unit, before-off price
                // with unit, ")".
                if (book.getCurrentBeforeOffPrice() != 0) {
                    priceBuilder.append(" ", ContextCompat.getColor(activity, R.color.strogan_theme_mincho_grey), (int) (activity.getResources().getDimension(R.dimen.full_free_size)));

                    priceBuilder.append(PersianDigits.convertAllNumbersToPersian(
                            PriceFormatter.getCurrentStringFormated(
                                    book.getCurrentBeforeOffPrice()) + " " + PriceFormatter.getCurrentCurrencyUnit(), PriceFormatter.isRestricted()), ContextCompat.getColor(activity, R.color.strogan_theme_mincho_red),
                            (int) (activity.getResources().getDimension(R.dimen.full_discount_size)),
                            true);

                    if (book.subscriptionAvailable) {
                        priceBuilder.append(" ", ContextCompat.getColor(activity, R.color.strogan_theme_mincho_grey), (int) (activity.getResources().getDimension(R.dimen.full_subscriber_size)));
                        priceBuilder.append(")", (!StringUtils.isNullOrEmptyString(book.priceColor) ? StringUtils.parseColor(book.priceColor) : ContextCompat.getColor(activity, R.color.strogan_theme_mincho_red)), (int) (activity.getResources().getDimension(R.dimen.full_discount_size)));
                    }
                }
            }
        }

        // The built text replaces whatever bookPriceText showed before, including the
        // inactive-book text set by updateButtonsUI.
        bookPriceText.setSpannableStringBuilder(priceBuilder.build());
    }

    @Override
    public void inVisibleView() {
        // Only the cover toggles between invisible and visible; every other view keeps its
        // visibility.
        bookCover.setVisibility(View.INVISIBLE);
    }

    @Override
    public void visibleView() {
        bookCover.setVisibility(View.VISIBLE);
    }


    /**
     * A null argument keeps the current book. Must run after onCreateView, because it uses the
     * presenters or audio controller created there.
     */
    public void updateButtonsUI(BookWrapper bookWrapper) {
        if (bookWrapper != null)
            this.book = bookWrapper;

        switch (book.getOriginFileTypeOnServer()) {
            case 1:
                typeText.setText(DialogHelper.newStringBuilder("(").
                        append(activity.getResources().getString(R.string.pdfTitle)).
                        append(")").toString());
                typeText.setVisibility(View.VISIBLE);
                break;
            case 3:
                typeText.setText(DialogHelper.newStringBuilder("(").
                        append(activity.getResources().getString(R.string.a4Title)).
                        append(")").toString());
                typeText.setVisibility(View.VISIBLE);
                break;
            default:
                typeText.setVisibility(View.GONE);
        }

        // The account id drives the ownership and subscription checks below.
        int accId = AccountManager.getInstance(activity).getAccount().id;

        if (book.isAudioBook()) {
            audioButtonsController.updateUI(book, source);
            sampleBtn.setVisibility(View.GONE);
            downloadBtn.setVisibility(View.GONE);
        } else {

            DownloadInfo downloadInfo = DownloadManager.getInstance(activity).getDownloadInfo(book.getDownloadId(false));
            // Without DownloadInfo the status defaults to 190, one of the two statuses the sample
            // check accepts.
            int status = (downloadInfo != null) ? downloadInfo.getStatus() : 190;

            // The sample shows when (the book has a server preview, does not match filter 1 and is
            // not owned by the account, or has an inactive subscription for it), and it has no
            // download id above 0 or status 190 or 140, and no active subscription covers it.
            // Example: a previewable, unowned book with no download info gets status 190, so the
            // sample shows and the download button shrinks.
            if (((book.hasPreviewOnServer() && !book.matchWithFilter(1)
                    && !book.hasOwnerId(accId))
                    || book.isInactiveSubscription(accId))
                    && (book.getDownloadId(false) <= 0 || status == 190 || status == 140)
                    && !book.isActiveSubscription(accId)) {
                sampleBtn.setVisibility(View.VISIBLE);
                samplePresenter.setBook(book, source, true);
                downloadBtn.changeToSmallButton();
            } else {
                sampleBtn.setVisibility(View.GONE);
                downloadBtn.changeToBigButton();
            }

            // The main presenter gets false as its last argument; the sample presenter above gets
            // true.
            downloadPresenter.setBook(book, source, false);
        }


        updateBookPrice();
        updateExternalBuyButtons();

        // Runs after updateBookPrice so the red inactive text for state 2 replaces the price line;
        // the buttons bar is hidden in this case. Reversing the order would show the price again.
        if (book.state == 2) {
            bookPriceText.setTextColor(0xFFFF0000);
            bookPriceText.setText(R.string.inactive_book);
            bookDetailsButtonsBar.setVisibility(View.GONE);
        }

    }
}
