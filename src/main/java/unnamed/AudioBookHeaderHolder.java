package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.FragmentAudioBookDetailsTopBinding;
import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * The audio book header row of BookDetailsAdapter (view type 192). The adapter binds the cover,
 * title, authors, duration and corresponding books; this holder keeps the host's services and
 * shows the book's state on the buttons bar.
 */
public final class AudioBookHeaderHolder extends RecyclerView.ViewHolder implements View.OnAttachStateChangeListener {
    public final MainActivityInterface host;
    /** The host as the activity the share/gift/bookmark icons of the panel work through. */
    public final MainActivity activity;
    public final FragmentAudioBookDetailsTopBinding binding;
    public final boolean compactLayout;
    public final LayoutInflater inflater;
    public final BookCoverRepository coverProvider;
    public final PrivazoAppRepository appRepository;
    public final BaseBookDownloader downloadHandler;
    public BookWrapper book;
    public AudioSession loader;
    /** The main button's controller (type 2: buy a priced book, else order or play an own or free one). */
    public final AudioBookController mainController;
    /** The sample button's controller (type 4: orders the sample's tracks and plays them). */
    public final AudioBookController sampleController;
    /** The logout subscription while attached (ShowEvent, as the first commit's AudioBookViewHolder hears it). */
    private Job logouts;

    public AudioBookHeaderHolder(MainActivityInterface host, FragmentAudioBookDetailsTopBinding binding, boolean compactLayout) {
        super(binding.getRoot());
        this.host = host;
        this.activity = (MainActivity) host;
        this.binding = binding;
        this.compactLayout = compactLayout;
        this.inflater = LayoutInflater.from((Context) host);
        this.coverProvider = host.getBookCoverRepository();
        this.appRepository = host.getPrivazoAppRepository();
        this.downloadHandler = host.getDownloadHandler();
        binding.setAudioBookDetailTopCellViewHolder(this);
        // The title, duration and comment count in the theme's colours, as the first commit's top
        // cell (AudioBookDetailsTopViewHolder) paints them.
        ThemeProvider theme = ThemeManager.getTheme();
        binding.bookDetailsTitle.setTextColor(theme.getTextColor((Context) host));
        binding.shareAndRatingBarPanel.durationHourValue.setTextColor(theme.getTextColor((Context) host));
        binding.shareAndRatingBarPanel.durationMinuteValue.setTextColor(theme.getTextColor((Context) host));
        binding.shareAndRatingBarPanel.bookDetailsCommentNumber.setTextColor(theme.getSecondaryTextColor((Context) host));
        this.mainController = new AudioBookController(activity, appRepository, activity.prefs, binding.bookDetailsAudioMainButton, 1, 2, false);
        binding.bookDetailsAudioMainButton.setOnClickListener(v -> mainController.onActionClick());
        this.sampleController = new AudioBookController(activity, appRepository, activity.prefs, binding.bookDetailsDownloadSampleAudioBtn, 1, 4);
        binding.bookDetailsDownloadSampleAudioBtn.setOnClickListener(v -> sampleController.onActionClick());
        // The buttons follow the player's state while the row is attached, as the first commit's row does.
        itemView.addOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        mainController.registerListener();
        sampleController.registerListener();
        // A logout rebinds the book, so a guest is offered no own book (as EbookHeaderHolder).
        logouts = host.getEventFlowBus().builderFor(ShowEvent.class).build(event -> {
            bindBook(book);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        mainController.unregisterListener();
        sampleController.unregisterListener();
        EventFlowBus.cancelJob(logouts);
    }

    /** The owner panel shows for a logged-in user's own book. */
    public final void refreshState() {
        boolean owned = book != null && AppUtils.isLoggedIn() && book.isMine();
        binding.ownerBookPanel.setVisibility(owned ? View.VISIBLE : View.GONE);
    }

    /** A book in state 2 shows its hint instead of the buttons. */
    public final void bindBook(BookWrapper book) {
        if (book == null) {
            return;
        }
        this.book = book;
        mainController.startPlayback(book, null);
        sampleController.startPlayback(book, null);
        bindPrices();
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
     * The main button as the text header's buy button (EbookHeaderHolder.bindPrices): the price
     * (and the old one) of a priced book the user does not own, else "free" or "listen"; the
     * rating bar shows the book's rating and its count.
     */
    public final void bindPrices() {
        boolean restricted = activity.getRestrictedUtiles().isRestricted();
        String currency = activity.getRestrictedUtiles().getCurrency();
        int tagSize = activity.getResources().getDimensionPixelSize(R.dimen.start_space_0671);
        float price = book.getCurrentPrice(restricted);
        float beforeOff = book.getCurrentBeforeOffPrice(restricted);
        boolean owned = FeatureFlags.isLoggedIn() && book.isMine();
        if (!owned && price != 0f) {
            binding.bookDetailsAudioMainButton.replaceText(NumberFormatter.formatPrice(price, restricted, currency, activity, tagSize),
                    beforeOff != 0f ? NumberFormatter.formatPrice(beforeOff, restricted, currency, activity, tagSize) : null, 1);
        } else {
            binding.bookDetailsAudioMainButton.replaceText(new SpannableStringBuilder(activity.getString(
                    price == 0f ? R.string.book_details_free_download : R.string.book_details_listen)), null, 0);
        }
        binding.shareAndRatingBarPanel.bookDetailsRatingBar.setRating(book.getRating());
        // A zero total means the count comes from the book's rates (their sum), as the store cells count it.
        binding.shareAndRatingBarPanel.bookDetailsCommentNumber.setText(NumberFormatter.localizeDigits(String.valueOf(book.getRateCounts() == 0 ? book.getRatesCounts()[5] : book.getRateCounts())));
    }

    /** The sample button only for books with a preview; none once every file is downloaded. */
    public final void refreshDownloadState() {
        if (book == null) {
            return;
        }
        boolean downloaded = downloadHandler.allAudioFilesDownloaded(book);
        binding.bookDetailsDownloadSampleAudioBtn.setVisibility(
                book.hasPreviewOnServer() && !downloaded ? View.VISIBLE : View.GONE);
    }

    /** The second row (subscription, sample) only for books that offer either. */
    public final void refreshProgress() {
        if (book == null) {
            return;
        }
        binding.audioSecondRowPanel.setVisibility(book.isSubscriptionAvailable() || book.hasPreviewOnServer() ? View.VISIBLE : View.GONE);
    }

    /** The panel's gift icon: the activity's gift flow (login first, then the gift order). */
    public final void onSendGiftClicked(View view) {
        activity.giftBook(book);
    }

    /** The panel's bookmark icon: adds the book to the wishlist or takes it off. */
    public final void onBookmarkClicked() {
        EbookHeaderHolder.toggleWishlist(activity, appRepository, book, this::onBookmarkClicked);
    }
}
