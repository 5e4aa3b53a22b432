/*
 * Drives the top part of an audiobook details screen. The constructor sizes the button bar and
 * rating panel and applies theme colors, and initButtons creates five ButtonHelper instances with
 * their click listeners. Attaching and detaching itemView add or drop those helpers, the player
 * listener and the event bus subscriptions. On attach, refreshBook reloads the shared book field
 * from the local repository, and bindBook recomputes which buttons, prices and messages show. Both
 * initButtons and a non-null book must be in place before the view is attached, because
 * registerListeners uses them without checks.
 */
package unnamed;

import ir.zennetro.mybook.taghchecore.events.BookInfoUpdateEvent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.FragmentAudioBookDetailsTopBinding;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.purchase.InfinityRowBtnProgressBar;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

public final class AudioBookDetailsTopViewHolder extends InflatingViewHolder implements BookChangeListener, BookCoverListener, View.OnAttachStateChangeListener {
    public static final int DEFAULT_INDEX = 0;

    public final FragmentAudioBookDetailsTopBinding binding;
    public final MainActivity activity;
    public BookWrapper book;
    /**
     * Holds every event bus subscription made in registerListeners; unregisterListeners clears it,
     * so repeated attach and detach cycles do not stack duplicate handlers.
     */
    public final DelegatingAdapter disposables;
    public final AppComponent bookManager;
    public final EventFlowBus eventBus;
    public final BookCoverCache downloadManager;
    public final ContextHolder currencyProvider;
    public final AppPrefs bookFileProvider;
    public final AppPreferences userManager;
    /**
     * All five stay null until initButtons runs; onAttach, onDetach and bind are then called on
     * each without null checks.
     */
    public ButtonHelper mainButtonHelper,
            sampleDownloadHelper,
            buyInfinityHelper,
            subscriptionDownloadHelper,
            notSubscriptionDownloadHelper;
    public ShareRequest bookState;

    /**
     * Every service is read from the activity here; book is not assigned and stays null until
     * bindBook runs.
     */
    public AudioBookDetailsTopViewHolder(MainActivity activity, FragmentAudioBookDetailsTopBinding binding) {
        super(binding.getRoot());
        this.activity = activity;
        this.binding = binding;
        bookManager = activity.appComponent;
        downloadManager = activity.bookCoverCache;
        userManager = activity.appPreferences;
        currencyProvider = activity.contextHolder;
        eventBus = activity.eventFlowBus;
        bookFileProvider = activity.appPrefs;

        disposables = new DelegatingAdapter();

        // Registering as attach listener ties registerListeners and unregisterListeners to window
        // attach and detach.
        itemView.addOnAttachStateChangeListener(this);
        binding.setAudioBookDetailTopCellViewHolder(this);
        // limit the button bar and the rating panel to the configured or the screen width
        if (BoxAdapterHelper.useFixedWidth()) {
            // A null layoutConfig falls back to a width of 0.
            binding.bookDetailsButtonsBar.getLayoutParams().width = (BoxAdapterHelper.layoutConfig == null ? 0 : BoxAdapterHelper.layoutConfig.maxWidth);
            binding.shareAndRatingBarPanel.getRoot().getLayoutParams().width = (BoxAdapterHelper.layoutConfig == null ? 0 : BoxAdapterHelper.layoutConfig.maxWidth);
        } else {
            // Taking the smaller of the width and the real height gives the same size in both
            // orientations: a 1080 x 2340 screen yields 1080 whether the current width is 1080 or
            // 2340.
            int screenWidth = Math.min(DeviceUtils.getDisplayMetricsCompat(activity).widthPixels, DeviceUtils.getRealDisplayHeight(activity));
            binding.bookDetailsButtonsBar.getLayoutParams().width = screenWidth;
            binding.shareAndRatingBarPanel.getRoot().getLayoutParams().width = screenWidth;
        }


        ThemeProvider theme = ThemeManager.getCurrentTheme();
        binding.bookDetailsTitle.setTextColor(theme.getThemeSize103(activity));
        binding.shareAndRatingBarPanel.currentPrice.setTextColor(theme.getThemeSize103(activity));
        binding.shareAndRatingBarPanel.oldPrice.setTextColor(theme.getThemeSize103(activity));

        binding.shareAndRatingBarPanel.divider1.setBackgroundColor(theme.getThemeSize99(activity));
        binding.shareAndRatingBarPanel.divider2.setBackgroundColor(theme.getThemeSize99(activity));

        binding.shareAndRatingBarPanel.imageViewGift.setColorFilter(theme.getThemeSize103(activity));
        binding.shareAndRatingBarPanel.imageViewShare.setColorFilter(theme.getThemeSize103(activity));
        // book is still null at this point, so this call returns at once; bindBook runs it again
        // once a book is set.
        updateBookmarkIcon();

        binding.shareAndRatingBarPanel.durationHourValue.setTextColor(theme.getThemeSize103(activity));
        binding.shareAndRatingBarPanel.durationMinuteValue.setTextColor(theme.getThemeSize103(activity));

        binding.shareAndRatingBarPanel.bookDetailsCommentNumber.setTextColor(theme.getThemeSize43(activity));
        DrawableCompat.setTint(DrawableCompat.wrap(binding.shareAndRatingBarPanel.bookDetailsRatingBar.getProgressDrawable()),
                theme.getThemeSize103(activity));
        binding.priceTitle.setTextColor(theme.getThemeSize74(activity));
        binding.dividerUnderBtns.setBackgroundColor(theme.getThemeSize99(activity));

        // Progress-bar buttons get the text color, and the download container gets its two icons
        // and its label tinted; any other child keeps its colors.
        for (int i = 0; i < binding.correspondingPanel.getChildCount(); i++) {
            View child = binding.correspondingPanel.getChildAt(i);
            if (child instanceof InfinityRowBtnProgressBar) {
                ((InfinityRowBtnProgressBar) child).setTextColors(theme.getThemeSize22(activity));
            } else if (child.getId() == R.id.download_container) {
                ((ImageView) child.findViewById(R.id.download_icon)).setColorFilter(theme.getThemeSize22(activity));
                ((ImageView) child.findViewById(R.id.subscription_icon)).setColorFilter(theme.getThemeSize22(activity));
                ((TextView) child.findViewById(R.id. download_text)).setTextColor(theme.getThemeSize22(activity));
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        registerListeners();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        unregisterListeners();
    }

    /**
     * Must run before the first attach. The numbers passed to a button's helper and to its click
     * listener do not match: the sample button uses 4 for its helper and 3 for its listener, so
     * change them independently.
     */
    public final void initButtons() {
        mainButtonHelper = new ButtonHelper(activity, bookManager, bookFileProvider, binding.bookDetailsAudioMainButton, 2);
        subscriptionDownloadHelper = new ButtonHelper(activity, bookManager, bookFileProvider, binding.audioBookDetailsInfinityDownloadBtnInUserSubscription, 1);
        sampleDownloadHelper = new ButtonHelper(activity, bookManager, bookFileProvider, binding.bookDetailsDownloadSampleAudioBtn, 4);
        buyInfinityHelper = new ButtonHelper(activity, bookManager, bookFileProvider, binding.bookDetailsAudioBuyInfinityBtn, 3);
        notSubscriptionDownloadHelper = new ButtonHelper(activity, bookManager, bookFileProvider, binding.bookDetailsAudioInfinityDownloadBtnInUserNotSubscription, 0);

        binding.bookDetailsAudioMainButton.setOnClickListener(new BookDetailsClickListener(this, 2));
        binding.bookDetailsDownloadSampleAudioBtn.setOnClickListener(new BookDetailsClickListener(this, 3));
        binding.bookDetailsAudioBuyInfinityBtn.setOnClickListener(new BookDetailsClickListener(this, 4));
        binding.audioBookDetailsInfinityDownloadBtnInUserSubscription.setOnClickListener(new BookDetailsClickListener(this, 5));
        binding.bookDetailsAudioInfinityDownloadBtnInUserNotSubscription.setOnClickListener(new BookDetailsClickListener(this, 6));
    }

    /**
     * Undoes everything registerListeners added: it detaches each helper, removes the player
     * listener and clears all bus subscriptions.
     */
    public final void unregisterListeners() {
        mainButtonHelper.onDetach();
        sampleDownloadHelper.onDetach();
        buyInfinityHelper.onDetach();
        subscriptionDownloadHelper.onDetach();
        notSubscriptionDownloadHelper.onDetach();
        this.activity.removePlayerListener(this);
        disposables.clear();

    }

    /**
     * refreshBook runs before the bus subscriptions, so the stored book state is shown before any
     * event handler fires. book must already be non-null, or getId throws.
     */
    public final void registerListeners() {

        mainButtonHelper.onAttach();
        sampleDownloadHelper.onAttach();
        buyInfinityHelper.onAttach();
        subscriptionDownloadHelper.onAttach();
        notSubscriptionDownloadHelper.onAttach();
        this.activity.addPlayerListener(this);
        refreshBook();


        disposables.add(eventBus.observe(AccountLoggedInEvent.class).subscribe(new DetailsEventHandler(this, 0)));
        disposables.add(eventBus.observe(LoggedOutColdEvent.class).subscribe(new DetailsEventHandler(this, 1)));
        disposables.add(eventBus.observe(BookItem.class).subscribe(new DetailsEventHandler(this, 2)));
        disposables.add(eventBus.observe(BookInfoUpdateEvent.class).subscribe(new DetailsEventHandler(this, 3)));
        disposables.add(eventBus.observeSticky(IndexedItem.class).subscribe(new DetailsEventHandler(this, 4)));

        disposables.add(eventBus.observe(BaseHolder.class).subscribe(new DetailsEventHandler(this, 5)));

        disposables.add(eventBus.observe(BookInfoUpdateColdEvent.class).subscribe(new DetailsEventHandler(this, 6)));

    }

    /**
     * Reads five flags and resets the rows to visible. It then picks one of five layouts: a
     * subscriber with downloaded audio, a subscriber without it, a user who must buy or has no
     * subscription, a free book, or an owned priced book. In every case the helpers are bound
     * afterwards.
     */
    public final void updateButtonsVisibility() {
        // Logged-out users never count as owners or subscribers, whatever the book or the stored
        // user says.
        boolean isBookMine = AppUtils.isLoggedIn() && book.isMine();
        boolean audioFull = book.hasAudioFileOnLocal();
        boolean isUserInfinite =
                AppUtils.isLoggedIn() && userManager.getUser().subscriptionRemainingTime > 0;
        boolean isInfinite = book.isSubscriptionAvailable();
        boolean existSample = book.hasPreviewOnServer();

        // Setting these to visible first lets each branch below hide only what it does not need.
        binding.audioSecondRowPanel.setVisibility(View.VISIBLE);
        binding.firstRowPanel.setVisibility(View.VISIBLE);
        binding.bookDetailsAudioMainButton.setVisibility(View.VISIBLE);


        // Entered only for books that are not owned and have a non-zero price in the current
        // currency; owned or free books go to the else branch.
        if (!isBookMine && book.getCurrentPrice(currencyProvider.isForeignCurrency()) != 0) {
            // A subscription book, a subscribed user and audio already on the device: only the
            // subscriber download button and the buy button show, and buy takes the full weight of
            // 5.
            if (isInfinite && isUserInfinite && audioFull) {
                binding.layoutDownloadInfinity.setVisibility(View.GONE);
                binding.bookDetailsAudioMainButton.setVisibility(View.GONE);
                binding.bookDetailsDownloadSampleAudioBtn.setVisibility(View.GONE);
                binding.firstRowPanel.setVisibility(View.VISIBLE);
                binding.audioBookDetailsInfinityDownloadBtnInUserSubscription.setVisibility(View.VISIBLE);
                binding.bookDetailsAudioInfinityDownloadBtnInUserNotSubscription.setVisibility(View.GONE);
                binding.audioSecondRowPanel.setVisibility(View.VISIBLE);
                binding.bookDetailsAudioBuyInfinityBtn.setVisibility(View.VISIBLE);
                setBuyButtonWeight(5);
                hidePriceViews();
                showBookmarkButton();
                binding.ownerBookPanel.setVisibility(View.GONE);
            } else if (isInfinite && isUserInfinite) {
                binding.layoutDownloadInfinity.setVisibility(View.GONE);
                binding.firstRowPanel.setVisibility(View.VISIBLE);
                binding.bookDetailsAudioMainButton.setVisibility(View.GONE);
                binding.audioBookDetailsInfinityDownloadBtnInUserSubscription.setVisibility(View.VISIBLE);
                binding.bookDetailsAudioInfinityDownloadBtnInUserNotSubscription.setVisibility(View.GONE);
                binding.audioSecondRowPanel.setVisibility(View.VISIBLE);
                binding.bookDetailsAudioBuyInfinityBtn.setVisibility(View.VISIBLE);
                // With a sample, the row splits sample 2 to buy 3, and the sample gets a 10 dp
                // left margin; without a sample, buy takes all 5.
                if (existSample) {
                    binding.bookDetailsDownloadSampleAudioBtn.setVisibility(View.VISIBLE);
                    setSampleButtonWeight(2, 10);
                    setBuyButtonWeight(3);

                } else {
                    binding.bookDetailsDownloadSampleAudioBtn.setVisibility(View.GONE);
                    setBuyButtonWeight(5);
                }
                hidePriceViews();
                showBookmarkButton();
                binding.ownerBookPanel.setVisibility(View.GONE);

            } else {
                // Reached when the book is not a subscription book or the user is not subscribed,
                // so the subscription buy button and the subscriber download button are hidden.
                binding.bookDetailsAudioBuyInfinityBtn.setVisibility(View.GONE);
                binding.audioBookDetailsInfinityDownloadBtnInUserSubscription.setVisibility(View.GONE);
                if (existSample) {
                    binding.bookDetailsDownloadSampleAudioBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.bookDetailsDownloadSampleAudioBtn.setVisibility(View.GONE);
                }
                // A subscription book for a user without a subscription: the non-subscriber
                // download button shows, at weight 3 beside a sample of 2 or at 5 alone, always
                // with no left margin.
                if (isInfinite) {
                    binding.bookDetailsAudioInfinityDownloadBtnInUserNotSubscription.setVisibility(View.VISIBLE);
                    if (existSample) {
                        setSampleButtonWeight(2, 10);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bookDetailsAudioInfinityDownloadBtnInUserNotSubscription.getLayoutParams();
                        layoutParams.width = 0;
                        layoutParams.leftMargin = 0;
                        layoutParams.weight = 3;
                        binding.bookDetailsAudioInfinityDownloadBtnInUserNotSubscription.setLayoutParams(layoutParams);
                    } else {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bookDetailsAudioInfinityDownloadBtnInUserNotSubscription.getLayoutParams();
                        layoutParams.width = 0;
                        layoutParams.leftMargin = 0;
                        layoutParams.weight = 5;
                        binding.bookDetailsAudioInfinityDownloadBtnInUserNotSubscription.setLayoutParams(layoutParams);
                    }
                } else {
                    // An ordinary paid book gets the main button plus the sample button at weight
                    // 5 with no margin; the sample's visibility was already set above.
                    binding.bookDetailsAudioMainButton.setVisibility(View.VISIBLE);
                    binding.bookDetailsAudioInfinityDownloadBtnInUserNotSubscription.setVisibility(View.GONE);
                    setSampleButtonWeight(5, 0);
                }


                hidePriceViews();
                showBookmarkButton();
                binding.ownerBookPanel.setVisibility(View.GONE);
            }
        } else {
            // A zero price lands here whether or not the book is owned; the second row, the owner
            // panel and the subscriber download button are hidden.
            if (book.getCurrentPrice(currencyProvider.isForeignCurrency()) == 0) {
                binding.audioSecondRowPanel.setVisibility(View.GONE);
                binding.ownerBookPanel.setVisibility(View.GONE);
                binding.layoutDownloadInfinity.setVisibility(View.GONE);
                binding.audioBookDetailsInfinityDownloadBtnInUserSubscription.setVisibility(View.GONE);
                binding.layoutDownloadInfinity.setVisibility(View.GONE);
                hidePriceViews();
                showBookmarkButton();
                binding.ownerBookPanel.setVisibility(View.GONE);
            } else {
                // An owned book with a non-zero price shows the owner panel and the price panel.
                // The bookmark is hidden, and the gift icon loses the right margin that
                // showBookmarkButton gives it.
                binding.firstRowPanel.setVisibility(View.VISIBLE);
                binding.audioSecondRowPanel.setVisibility(View.GONE);
                binding.layoutDownloadInfinity.setVisibility(View.GONE);
                binding.audioBookDetailsInfinityDownloadBtnInUserSubscription.setVisibility(View.GONE);
                binding.bookDetailsAudioInfinityDownloadBtnInUserNotSubscription.setVisibility(View.GONE);
                binding.bookDetailsAudioMainButton.setVisibility(View.VISIBLE);
                binding.ownerBookPanel.setVisibility(View.VISIBLE);
                binding.shareAndRatingBarPanel.pricePanel.setVisibility(View.VISIBLE);
                binding.shareAndRatingBarPanel.divider2.setVisibility(View.VISIBLE);
                binding.shareAndRatingBarPanel.divider1.setVisibility(View.VISIBLE);
                binding.shareAndRatingBarPanel.imageViewBookmark.setVisibility(View.GONE);
                ((ConstraintLayout.LayoutParams) binding.shareAndRatingBarPanel.imageViewGift.getLayoutParams()).setMargins(0, 0, 0, 0);
                binding.shareAndRatingBarPanel.bookDetailsDurationPanel.setVisibility(View.VISIBLE);
                SpannableStringBuilder priceStringBuilder =
                        DigitUtils.formatPrice(book.getCurrentPrice(currencyProvider.isForeignCurrency()),
                                currencyProvider.isForeignCurrency(), currencyProvider.getCurrencyName(), activity, activity.getResources().getDimensionPixelSize(R.dimen.detail_item_button_text_size));
                SpannableStringBuilder oldPriceStringBuilder = null;
                // A zero pre-discount price means no discount, so oldPriceStringBuilder stays null
                // and the old price is hidden below.
                if (book.getCurrentBeforeOffPrice(currencyProvider.isForeignCurrency()) != 0) {
                    oldPriceStringBuilder =
                            DigitUtils.formatPrice(book.getCurrentBeforeOffPrice(currencyProvider.isForeignCurrency()),
                                    currencyProvider.isForeignCurrency(), currencyProvider.getCurrencyName(), activity, activity.getResources().getDimensionPixelSize(R.dimen.detail_item_button_text_size_small));
                }
                if (priceStringBuilder != null) {

                    binding.shareAndRatingBarPanel.currentPrice.setVisibility(View.VISIBLE);
                    binding.shareAndRatingBarPanel.currentPrice.setSpannableStringBuilder(priceStringBuilder);
                    if (oldPriceStringBuilder != null && oldPriceStringBuilder.length() > 0) {

                        // OR-ing in the strike-through flag keeps any paint flags already set on
                        // the view.
                        binding.shareAndRatingBarPanel.oldPrice.setPaintFlags(binding.shareAndRatingBarPanel.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.shareAndRatingBarPanel.oldPrice.setVisibility(View.VISIBLE);
                        binding.shareAndRatingBarPanel.oldPrice.setSpannableStringBuilder(oldPriceStringBuilder);
                    } else {
                        binding.shareAndRatingBarPanel.oldPrice.setVisibility(View.GONE);
                    }

                }
            }
        }

        // Bound after the layout is chosen. The main and sample helpers get no callback, while the
        // three subscription-related helpers each get a ButtonStateCallback with its own index.
        mainButtonHelper.bind(book, null);

        sampleDownloadHelper.bind(book, null);

        buyInfinityHelper.bind(book, new ButtonStateCallback(this, 0));

        subscriptionDownloadHelper.bind(book, new ButtonStateCallback(this, 1));

        notSubscriptionDownloadHelper.bind(book, new ButtonStateCallback(this, 2));
    }

    /**
     * A width of 0 lets the LinearLayout weight decide the width; margin is given in dp and
     * converted to pixels.
     */
    public final void setSampleButtonWeight(float weight, int margin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bookDetailsDownloadSampleAudioBtn.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.leftMargin = DeviceUtils.dpToPixels(margin);
        layoutParams.weight = weight;
        binding.bookDetailsDownloadSampleAudioBtn.setLayoutParams(layoutParams);
    }

    /**
     * Works like setSampleButtonWeight for the buy button, but the left margin is always 0.
     */
    public final void setBuyButtonWeight(float weight) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bookDetailsAudioBuyInfinityBtn.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.leftMargin = 0;
        layoutParams.weight = weight;
        binding.bookDetailsAudioBuyInfinityBtn.setLayoutParams(layoutParams);
    }

    /**
     * Gives the gift icon a right margin of default_padding_size beside the bookmark icon; the
     * owned-book branch sets that margin back to 0 when it hides the bookmark.
     */
    public final void showBookmarkButton() {
        ((ConstraintLayout.LayoutParams) binding.shareAndRatingBarPanel.imageViewGift.getLayoutParams()).setMargins(0, 0, activity.getResources().getDimensionPixelSize(R.dimen.default_padding_size), 0);
        binding.shareAndRatingBarPanel.imageViewBookmark.setVisibility(View.VISIBLE);
    }

    /**
     * divider1 is left as it is; only divider2 and the price panel are hidden.
     */
    public final void hidePriceViews() {
        binding.shareAndRatingBarPanel.pricePanel.setVisibility(View.GONE);
        binding.shareAndRatingBarPanel.divider2.setVisibility(View.GONE);
    }

    /**
     * Reloading first makes bindBook work on the stored copy when one exists.
     */
    public final void refreshBook() {
        reloadBookFromDb();
        bindBook(book);
    }

    /**
     * When the repository has the book, copyServerObject is called on the stored copy with the
     * current book, and the stored copy replaces it. Otherwise clearDbFiles is called on the
     * current book, which stays in place.
     */
    public final void reloadBookFromDb() {
        BookWrapper fromDb = ((LocalBookRepository) bookManager.bookRepository).getBookById(book.getId());
        if (fromDb != null) {
            fromDb.copyServerObject(book);
            book = fromDb;
        } else {
            book.clearDbFiles();
        }
    }

    // toggles the book in the user's wishlist
    public final void onPurchaseClick() {
        // The network check comes first, so an offline, logged-out user sees the no-connection
        // message rather than the login flow.
        if (!AppUtils.isNetworkAvailable()) {
            this.activity.showNoConnectionMessage();
            return;
        }
        // Built before the login check and handed to runAfterLogin only when the user is logged
        // out.
        DeferredAction retryAfterLogin = new DeferredAction(this, 5);
        if (!AppUtils.isLoggedIn()) {
            activity.runAfterLogin(retryAfterLogin);
            return;
        }
        // The local repository's wishlist flag decides between removing and adding; each call gets
        // a WishlistCallback with its own index.
        activity.showLoading();
        if (((LocalBookRepository) bookManager.bookRepository).isWishlisted(book.getId())) {
            bookManager.bookService.removeFromWishlist(book.getId(), new WishlistCallback(this, 0));
        } else {
            bookManager.bookService.addToWishlist(book.getId(), book.getRefId(), new WishlistCallback(this, 1));
        }
    }

    // stops the sample playback or cancels the running sample download
    public final void onSampleAudioClick() {
        // The download task is read up front so that a running sample download can be disposed
        // below.
        DisposableTask sampleDownload = sampleDownloadHelper.downloadTask;
        boolean playing = activity.isPlayingBook(book.getId());
        // A sample that is playing, paused or loading goes to the else branch, where it is reset
        // and stopped. Otherwise a stopped or finished sample is stopped, and failing those a
        // running download is disposed. For a non-sample book only the download case can apply: a
        // full book with no download task does nothing but start the cooldown.
        if (!playing && !activity.isPausedBook(book.getId()) && !activity.isLoadingBook(book.getId()) || !book.isSample()) {
            if (activity.isStoppedBook(book.getId()) && book.isSample()) {
                binding.bookDetailsDownloadSampleAudioBtn.resetProgress();
                stopAudioPlayback();
            } else if (activity.isFinishedBook(book.getId()) && book.isSample()) {
                stopAudioPlayback();
            } else if (sampleDownload != null) {
                sampleDownload.dispose();
                binding.bookDetailsDownloadSampleAudioBtn.resetProgress();
                stopAudioPlayback();
            }
        } else {
            binding.bookDetailsDownloadSampleAudioBtn.resetProgress();
            stopAudioPlayback();
        }
        // Runs on every path, even when nothing was stopped.
        startCooldown();
    }

    public final void onGiftClick(View view) {
        if (!AppUtils.isNetworkAvailable()) {
            activity.showNoConnectionMessage();
            return;
        }

        // Analytics are logged before the login check, so a click from a logged-out user is still
        // recorded; the user id is read from preferences in either case.
        int bookId = book.getId();
        int userId = activity.appPreferences.getUser().id;
        boolean userOwned = BookOwnership.isUserOwned(book, AppUtils.isLoggedIn(), currencyProvider.isForeignCurrency());
        AnalyticsTracker tracker = AnalyticsHolder.tracker;
        if (tracker != null) {
            Bundle bundle = AnalyticsParams.bookParams(bookId, userId, "Audio");
            bundle.putBoolean("is_user_owned", userOwned);
            tracker.logEvent(bundle, "bd_click_gift");
        }

        // Keeps the clicked view for runAfterLogin when the user is logged out.
        DeferredViewAction retryAfterLogin = new DeferredViewAction(3, this, view);
        if (!AppUtils.isLoggedIn()) {
            activity.runAfterLogin(retryAfterLogin);
            return;
        }
        GiftResultHandler resultHandler = new GiftResultHandler(this, 0);
        // The progress indicator gets a ProgressAction that wraps the same resultHandler used for
        // the gift result. The request passes whether billing is enabled and whether a foreign
        // currency is in use.
        activity.showProgress(new ProgressAction(resultHandler, 4), true);
        activity.giftManager.requestGift(new GiftRequest("", 3, book.getId(), book.getRefId(), !activity.billingDisabled, currencyProvider.isForeignCurrency()), true, resultHandler);
    }

    public final void onAuthorClick(Contributor contributor) {
        int bookId = book.getId();
        int userId = activity.appPreferences.getUser().id;
        AnalyticsTracker tracker = AnalyticsHolder.tracker;
        if (tracker != null) {
            tracker.logEvent(AnalyticsParams.bookParams(bookId, userId, "Audio"), "bd_click_author");
        }

        // Builds a one-item page from the contributor's id and full name, then opens it.
        PageStructure2Couple pageStructureCouple = new PageStructure2Couple();
        pageStructureCouple.addItem(2, contributor.id, contributor.getFullName());
        activity.openPage(pageStructureCouple);
    }

    public final void stopAudioPlayback() {
        // Acts only while the player service is running, and stops playback before releasing the
        // player.
        if (AudioPlayerService.isRunning) {
            activity.stopPlayback();
            activity.releasePlayer();
        }
    }

    public final void bindBook(BookWrapper bookWrapper) {
        // A null book is ignored, and the previous book and layout stay as they are.
        if (bookWrapper == null) return;

        this.book = bookWrapper;
        updateButtonsVisibility();

        //handling message text under button and hide button panel with message text
        if (bookWrapper.getState() == 2) {
            binding.bookDetailsMessageText.setVisibility(View.VISIBLE);
            // Falls back to the not-found string when the book has no hint text; the hint color is
            // applied either way.
            if (book.getHintText() != null) {
                binding.bookDetailsMessageText.setText(book.getHintText());
            } else {
                binding.bookDetailsMessageText.setText(R.string.server_error_book_not_found);
            }
            binding.bookDetailsMessageText.setTextColor(book.getHintColor());
            binding.bookDetailsButtonsBar.setVisibility(View.GONE);
        }
        updateBookmarkIcon();

    }

    /**
     * A wishlisted book shows wishlist_on. Otherwise theme id 2 gets wishlist_off_white and every
     * other theme gets wishlist_off.
     */
    public final void updateBookmarkIcon() {
        if (book == null)
            return;
        if (((LocalBookRepository) bookManager.bookRepository).isWishlisted(book.getId())) {
            DeviceUtils.imageLoader(activity).load(R.drawable.wishlist_on)
                    .into(binding.shareAndRatingBarPanel.imageViewBookmark);
        } else {
            if (ThemeManager.getCurrentTheme().id() == 2) {
                DeviceUtils.imageLoader(activity).load(R.drawable.wishlist_off_white)
                        .into(binding.shareAndRatingBarPanel.imageViewBookmark);
            } else {
                DeviceUtils.imageLoader(activity).load(R.drawable.wishlist_off)
                        .into(binding.shareAndRatingBarPanel.imageViewBookmark);
            }
        }
    }

    @Override
    public final void onBookChanged(BookWrapper book, BookFile bookFile, PlaybackController audioBookInfo) {
        // Ignores null and other books; this.book must already be set, since getId is called on
        // it.
        if (book == null || this.book.getId() != book.getId())
            return;

        // Rebinds only when the last audio file index has changed, and takes the player's book
        // object as it is, without reloading from the repository.
        if (this.book.getLastAudioFileIndex() != book.getLastAudioFileIndex()) {
            this.book = book;
            bindBook(book);
        }
    }

    @Override
    public final void showBookCover() {
        binding.bookDetailsBookCover.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideBookCover() {
        // INVISIBLE keeps the cover's space, so hiding it does not shift the rest of the layout.
        binding.bookDetailsBookCover.setVisibility(View.INVISIBLE);

    }

    /**
     * Disables the root of the view hierarchy and shows the cooldown on the subscriber download
     * helper. It then starts a CooldownTimer with a length of 500 and a period of 1.
     */
    public final void startCooldown() {
        binding.audioBookDetailsInfinityDownloadBtnInUserSubscription.getRootView().setEnabled(false);
        subscriptionDownloadHelper.showCooldown();
        long cooldownTime = 500L;
        long cooldownUpdatePeriod = 1L;
        new CooldownTimer(this, cooldownTime, cooldownUpdatePeriod, 0).start();
    }


}
