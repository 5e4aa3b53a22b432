package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.LayoutTextTopDetailBinding;
import ir.zennetro.mybook.databinding.FragmentTextBookDetailsTopBinding;
import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * The text book header row of BookDetailsAdapter (view type 191). The adapter binds the cover,
 * title, authors and corresponding books and creates the five button controllers; this holder
 * keeps the host's services and drives the controllers.
 */
public final class EbookHeaderHolder extends RecyclerView.ViewHolder {
    public final MainActivityInterface host;
    /** The host as the activity the share/gift/bookmark icons of the panel work through. */
    public final MainActivity mainActivity;
    public final FragmentTextBookDetailsTopBinding binding;
    public final boolean compactLayout;
    public final LayoutInflater inflater;
    public final BookCoverRepository coverProvider;
    public final Prefs prefs;
    public final PrivazoAppRepository appRepository;
    public final BaseBookDownloader downloadHandler;
    public BookWrapper book;
    public AudioSession loader;
    public DownloadButtonController mainController;
    public DownloadButtonController subscribeController;
    public DownloadButtonController sampleController;
    public DownloadButtonController rentController;
    public DownloadButtonController giftController;
    /** The controllers registered with the downloader by the last refreshProgress. */
    private DownloadButtonController[] listening = new DownloadButtonController[0];

    public EbookHeaderHolder(MainActivityInterface host, FragmentTextBookDetailsTopBinding binding, boolean compactLayout) {
        super(binding.getRoot());
        this.host = host;
        this.mainActivity = (MainActivity) host;
        this.binding = binding;
        this.compactLayout = compactLayout;
        this.inflater = LayoutInflater.from((Context) host);
        this.coverProvider = host.getBookCoverRepository();
        this.prefs = host.getPref();
        this.appRepository = host.getPrivazoAppRepository();
        this.downloadHandler = host.getDownloadHandler();
        binding.setTextBookDetailTopCellViewHolder(this);
        // The title, the comment count and an owner's price panel in the theme's colours, as the
        // first commit's top cell (BookDetailsTopCellViewHolder) paints them.
        ThemeProvider theme = ThemeManager.getTheme();
        binding.bookDetailsTitle.setTextColor(theme.getTextColor((Context) host));
        binding.shareAndRatingBarPanel.bookDetailsCommentNumber.setTextColor(theme.getSecondaryTextColor((Context) host));
        binding.shareAndRatingBarPanel.currentPrice.setTextColor(theme.getTextColor((Context) host));
        binding.shareAndRatingBarPanel.oldPrice.setTextColor(theme.getTextColor((Context) host));
        // As the first commit's header (BookItemViewHolder): attached, and when the book's download
        // is queued, it rebinds the stored book, so the buttons see the downloaded file; a logout
        // (ShowEvent, which that header also hears) rebinds the book, so a guest is offered no own book.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            Job downloads, logouts;

            @Override
            public void onViewAttachedToWindow(View view) {
                refreshBook();
                downloads = host.getEventFlowBus().builderFor(DownloadStateChangedEvent.class).build(event -> {
                    if (book != null && event.bookId == book.getId()) refreshBook();
                    return Unit.INSTANCE;
                });
                logouts = host.getEventFlowBus().builderFor(ShowEvent.class).build(event -> {
                    bindBook(book);
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                EventFlowBus.cancelJob(downloads);
                EventFlowBus.cancelJob(logouts);
            }
        });
    }

    /** The stored copy of the book (its local files) with the page's server fields, bound again. */
    public final void refreshBook() {
        if (book == null) {
            return;
        }
        BookWrapper stored = ((DbRepository) appRepository.getDbRepository()).getBookCopy(book.getId());
        if (stored != null) {
            stored.copyServerObject(book);
            bindBook(stored);
        }
    }

    public final DownloadButtonController[] controllers() {
        return new DownloadButtonController[]{mainController, subscribeController, sampleController, rentController, giftController};
    }

    /** The book goes to the five controllers (main, subscription, sample, rent, gift). */
    public final void bindBook(BookWrapper book) {
        if (book == null) {
            return;
        }
        this.book = book;
        if (mainController != null) {
            mainController.loadBook(book, false, false);
            subscribeController.bindBook(book, false, true, false, false, false, null);
            sampleController.loadBook(book, true, false);
            rentController.bindBook(book, false, false, true, false, false, null);
            giftController.bindBook(book, false, false, false, false, true, null);
        }
        bindPrices();
        // A book in state 2 shows its hint instead of the buttons.
        if (book.getState() == 2) {
            binding.bookDetailsMessageText.setVisibility(View.VISIBLE);
            if (book.getHintText() != null) {
                binding.bookDetailsMessageText.setText(book.getHintText());
            } else {
                binding.bookDetailsMessageText.setText(2131951743);
            }
            binding.bookDetailsMessageText.setTextColor(book.getHintColor());
            binding.bookDetailsButtonsBar.setVisibility(View.GONE);
        } else {
            binding.bookDetailsMessageText.setVisibility(View.GONE);
            binding.bookDetailsButtonsBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The buy button and the price panel, as the book-details headers lay them out: a priced book
     * the user does not own shows its price (and the old one) on the buy button, with the
     * subscription button beside it when the book is in the subscription; a free one offers the
     * download; an owned one offers reading, with its price in the panel. The rating bar shows
     * the book's rating and its count.
     */
    public final void bindPrices() {
        boolean restricted = mainActivity.getRestrictedUtiles().isRestricted();
        String currency = mainActivity.getRestrictedUtiles().getCurrency();
        int tagSize = mainActivity.getResources().getDimensionPixelSize(R.dimen.start_space_0671);
        float price = book.getCurrentPrice(restricted);
        float beforeOff = book.getCurrentBeforeOffPrice(restricted);
        SpannableStringBuilder priceText = NumberFormatter.formatPrice(price, restricted, currency, mainActivity, tagSize);
        SpannableStringBuilder oldText = beforeOff != 0f ? NumberFormatter.formatPrice(beforeOff, restricted, currency, mainActivity, tagSize) : null;
        boolean owned = FeatureFlags.isLoggedIn() && book.isMine();
        LayoutTextTopDetailBinding panel = binding.shareAndRatingBarPanel;
        binding.bookDetailsBuyOriginTextBtn.setVisibility(View.VISIBLE);
        binding.textBookDetailsInfinityDownloadBtnInUserNotSubscription.setVisibility(View.GONE);
        panel.pricePanel.setVisibility(View.GONE);
        if (!owned && price != 0f) {
            binding.bookDetailsBuyOriginTextBtn.bind(priceText, oldText, 1);
            if (book.isSubscriptionAvailable()) {
                binding.textBookDetailsInfinityDownloadBtnInUserNotSubscription.setVisibility(View.VISIBLE);
                binding.textBookDetailsInfinityDownloadBtnInUserNotSubscription.bind(new SpannableStringBuilder(mainActivity.getString(R.string.book_details_subscription_read)), null, 9);
            }
        } else if (price == 0f) {
            binding.bookDetailsBuyOriginTextBtn.bind(new SpannableStringBuilder(mainActivity.getString(R.string.book_details_free_download)), null, 0);
        } else {
            binding.bookDetailsBuyOriginTextBtn.bind(new SpannableStringBuilder(mainActivity.getString(R.string.book_details_read)), null, 0);
            panel.pricePanel.setVisibility(View.VISIBLE);
            panel.currentPrice.setText(priceText);
            panel.oldPrice.setVisibility(oldText != null ? View.VISIBLE : View.GONE);
            panel.oldPrice.setPaintFlags(panel.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            panel.oldPrice.setText(oldText);
        }
        panel.bookDetailsRatingBar.setRating(book.getRating());
        // A zero total means the count comes from the book's rates (their sum), as the store cells count it.
        panel.bookDetailsCommentNumber.setText(NumberFormatter.localizeDigits(String.valueOf(book.getRateCounts() == 0 ? book.getRatesCounts()[5] : book.getRateCounts())));
    }

    /** The sample button only for books that offer one; the subscriber's price button stays hidden (bindPrices). */
    public final void refreshButtons() {
        if (book == null) {
            return;
        }
        binding.textBookDetailsDownloadSampleTextBtn.setVisibility(book.hasPreviewOnServer() ? View.VISIBLE : View.GONE);
        binding.textBookDetailsBuyInfinityBtn.setVisibility(View.GONE);
    }

    /** The current controllers follow the downloader's progress; those of an earlier bind stop. */
    public final void refreshProgress() {
        for (DownloadButtonController controller : listening) {
            downloadHandler.removeDownloadListener(controller);
        }
        listening = controllers();
        for (DownloadButtonController controller : listening) {
            if (controller != null) {
                downloadHandler.addDownloadListener(controller);
            }
        }
    }

    /** The panel's gift icon: the activity's gift flow (login first, then the gift order). */
    public final void onSendGiftClicked(View view) {
        mainActivity.giftBook(book);
    }

    /** The panel's bookmark icon: adds the book to the wishlist or takes it off. */
    public final void onBookmarkClicked() {
        toggleWishlist(mainActivity, appRepository, book, this::onBookmarkClicked);
    }

    /**
     * The wishlist toggle of the library's book sheet: offline a warning; a guest logs in first
     * (then {@code again} runs); else the server call, and on success the stored wishlist row.
     */
    static void toggleWishlist(MainActivity activity, PrivazoAppRepository repository, BookWrapper book, Runnable again) {
        if (!LoginUtils.isConnected()) {
            activity.showNoConnectionWarningToast();
            return;
        }
        if (!FeatureFlags.isLoggedIn()) {
            activity.startRegisterBottomSheetActivity(new RegisterBottomSheetRequest() {
                @Override
                public void onSuccess() {
                    again.run();
                }
            });
            return;
        }
        DbRepository db = (DbRepository) repository.dbRepository;
        boolean wishlisted = db.isWishlisted(book.getId());
        Displayable done = new Displayable() {
            @Override
            public void onSuccess(String message) {
                activity.stopProgress();
                Runnable toast = () -> { if (!AppHelper.isNullOrEmpty(message)) ToastHelper.INSTANCE.showSuccess((AppCompatActivity) activity, message); };
                if (wishlisted) {
                    db.deleteWishlistThen(book, toast);
                } else {
                    db.addToWishlist(book.getId(), toast);
                }
            }

            @Override
            public void onError(String message) {
                activity.stopProgress();
                if (!AppHelper.isNullOrEmpty(message)) ToastHelper.INSTANCE.showError((AppCompatActivity) activity, message);
            }
        };
        activity.startProgress();
        if (wishlisted) {
            repository.apiRepository.removeFromWishList(book.getId(), done);
        } else {
            repository.apiRepository.addToWishList(book.getId(), book.getRefId(), done);
        }
    }
}
