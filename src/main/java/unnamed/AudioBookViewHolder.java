/*
 * Binds one audiobook row to its views. It picks which of the play, sample, subscribe, borrow and
 * download buttons show and how wide each is, formats the price and rating, and routes clicks to
 * network calls, purchases or the player. The five AudioBookController instances built in
 * initControllers each own one button, and every run of updatePriceViews ends by handing them the
 * current book. Window attach and detach drive subscribeEvents and unsubscribeEvents, which
 * register those controllers, the player-state listener and the event-bus subscriptions held in
 * disposables. The book field is the shared state that most methods read, so initControllers must
 * run and a book must be set before the view is attached.
 */
package unnamed;

import ir.zennetro.mybook.taghchecore.events.BookInfoUpdateEvent;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.iab.PurchaseRepository;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.purchase.InfinityRowBtnProgressBar;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.zennetro.mybook.dialogfragments.BookActionCallback;

public final class AudioBookViewHolder extends InflaterViewHolder implements BookEventListener, PlayerStateListener, View.OnAttachStateChangeListener {
    public AudioBookController audioViewController;
    public final MainActivityInterface host;
    public final AudioItemBinding binding;
    public AudioSession audioSession;
    /**
     * Bound to sampleProgress; togglePlayback disposes its pendingRequest when one is set.
     */
    public AudioBookController progressController;
    public final DisposableBag disposables;
    /**
     * Replaced by reloadBookFromDb, bindBook and onStateChange; null until first bound, which
     * loadCover and updateRatingVisibility check for.
     */
    public BookWrapper book;
    public final PrivazoAppRepository repository;
    public final BookCoverRepository coverRepository;
    public final CommonServiceProxy serviceProxy;
    public final RestrictedUtiles restrictions;
    public final EventFlowBus eventBus;
    public final Prefs prefs;
    public AudioBookController mainButtonController;
    public AudioBookController playButtonController;
    public AudioBookController sampleButtonController;
    /**
     * Copied into each controller's interactive flag in initControllers; it has no other use in
     * this class.
     */
    public final boolean interactive;

    /**
     * Fixes the placeholder and duration widths and applies theme colors, but binds no book, so
     * callers still need initControllers and then bindBook.
     */
    public AudioBookViewHolder(MainActivityInterface mainActivityInterface, AudioItemBinding audioItemBinding, boolean interactive) {
        super(audioItemBinding.getRoot());
        this.interactive = interactive;
        this.host = mainActivityInterface;
        this.binding = audioItemBinding;
        this.repository = this.host.getPrivazoAppRepository();
        this.coverRepository = this.host.getBookCoverRepository();
        this.serviceProxy = this.host.getCommonServiceProxy();
        this.restrictions = this.host.getRestrictedUtiles();
        this.eventBus = this.host.getEventFlowBus();
        this.prefs = this.host.getPref();
        this.disposables = new DisposableBag();
        // Ties subscribeEvents and unsubscribeEvents to window attach and detach, so registrations
        // last only while the row is attached to a window.
        this.itemView.addOnAttachStateChangeListener(this);
        // Gives the data-binding layout this holder as its handler.
        audioItemBinding.setHandler(this);

        DurationBinding durationBinding = audioItemBinding.duration;
        View placeholder = audioItemBinding.placeholderView;
        // Large layouts take the shared BoxAdapter.boxSize width, or 0 while it is unset.
        // Otherwise the shorter of window width and real screen height is used, so a portrait
        // 1080x2340 screen and its landscape 2340x1080 form both give 1080.
        if (BoxAdapter.isLargeLayout()) {
            BoxSize boxSize = BoxAdapter.boxSize;
            placeholder.getLayoutParams().width = boxSize == null ? 0 : boxSize.width;
            BoxSize durationBoxSize = BoxAdapter.boxSize;
            durationBinding.getRoot().getLayoutParams().width = durationBoxSize == null ? 0 : durationBoxSize.width;
        } else {
            DisplayMetrics windowSize = ViewUtils2.getDisplayMetrics2((Context) this.host);
            int realScreenHeight = ViewUtils2.getRealScreenHeight((Activity) this.host);
            int min = Math.min(windowSize.widthPixels, realScreenHeight);
            placeholder.getLayoutParams().width = min;
            durationBinding.getRoot().getLayoutParams().width = min;
        }
        // Colors are read once, from the theme that is current at construction.
        ThemeResourceProvider appTheme = ThemeManager.getCurrentTheme();
        Context context = (Context) this.host;

        this.binding.authorText.setTextColor(appTheme.getPrimaryTextColor(context));

        durationBinding.priceText.setTextColor(appTheme.getPrimaryTextColor(context));
        durationBinding.oldPriceText.setTextColor(appTheme.getPrimaryTextColor(context));
        durationBinding.priceBackground.setBackgroundColor(appTheme.getDividerColor(context));
        durationBinding.discountDivider.setBackgroundColor(appTheme.getDividerColor(context));
        durationBinding.iconView.setColorFilter(appTheme.getPrimaryTextColor(context));
        durationBinding.badgeIcon.setColorFilter(appTheme.getPrimaryTextColor(context));
        loadCover();

        durationBinding.ratingText.setTextColor(appTheme.getPrimaryTextColor(context));
        durationBinding.countText.setTextColor(appTheme.getPrimaryTextColor(context));
        durationBinding.infoText.setTextColor(appTheme.getPrimaryTextColor(context));
        durationBinding.ratingCountText.setTextColor(appTheme.getSecondaryTextColor(context));
        DrawableCompat.setTint(DrawableCompat.wrap(durationBinding.ratingBar.getProgressDrawable()), appTheme.getPrimaryTextColor(context));
        this.binding.durationText.setTextColor(appTheme.getSubtitleTextColor(context));

        this.binding.divider.setBackgroundColor(appTheme.getDividerColor(context));
        // Walks the button container's direct children. Progress-bar buttons get accent text
        // colors, and the child whose id is downloadButton gets its status icon, icon and percent
        // text tinted; that child must contain all three views or the casts and calls fail.
        for (int i = 0; i < this.binding.container.getChildCount(); i++) {
            View childAt = this.binding.container.getChildAt(i);
            if (childAt instanceof InfinityRowBtnProgressBar) {
                ((InfinityRowBtnProgressBar) childAt).setTextColors(appTheme.resolveAccentColor(context));
            } else if (childAt.getId() == R.id.downloadButton) {
                ((ImageView) childAt.findViewById(R.id.download_status)).setColorFilter(appTheme.resolveAccentColor(context));
                ((ImageView) childAt.findViewById(R.id.download_icon)).setColorFilter(appTheme.resolveAccentColor(context));
                ((TextView) childAt.findViewById(R.id.download_percent)).setTextColor(appTheme.resolveAccentColor(context));
            }
        }
    }

    public final static int DEFAULT_INDEX = 0;

    /**
     * For a sample book, a preparing, buffering, loading, playing or paused state stops the player
     * service; every state except paused also resets the sample progress bar. For any other book,
     * or a sample in none of those states, a pending request on progressController is disposed and
     * playback stopped.
     */
    public final void togglePlayback() {
        ObserverPair pendingRequest = this.progressController.pendingRequest;
        AudioControllerCallback playerController = (AudioControllerCallback) this.host;
        if ((playerController.isPlayerPreparing(this.book.getId()) || playerController.isPlayerBuffering(this.book.getId()) || playerController.isPlayerLoading(this.book.getId())) && this.book.isSample()) {
            this.binding.sampleProgress.resetProgress();
            stopPlaybackService();
        } else if (playerController.isPlaying(this.book.getId()) && this.book.isSample()) {
            this.binding.sampleProgress.resetProgress();
            stopPlaybackService();
        } else if (playerController.isPaused(this.book.getId()) && this.book.isSample()) {
            stopPlaybackService();
        } else if (pendingRequest != null) {
            pendingRequest.dispose();
            this.binding.sampleProgress.resetProgress();
            stopPlaybackService();
        } else {
            // Runs only when nothing matched, so a call that stops a sample starts no new load.
            startAudioLoad();
        }
    }

    /**
     * Collapses the discount row and divider; in this class only the owned-with-price branch of
     * updatePriceViews makes them visible again.
     */
    public final void hidePriceViews() {
        this.binding.duration.discountRow.setVisibility(View.GONE);
        this.binding.duration.discountDivider.setVisibility(View.GONE);
    }

    /**
     * Builds one controller per button view, each with its own trailing integer arguments, and
     * passes each the holder's interactive flag. It must run before subscribeEvents,
     * updatePriceViews or togglePlayback, which all dereference these fields.
     */
    public final void initControllers() {
        AudioControllerCallback audioControllerCallback = (AudioControllerCallback) this.host;
        // Pairing by view: sampleButtonController drives playButton, audioViewController drives
        // borrowButton, progressController drives sampleProgress, playButtonController drives
        // subscribeButton and mainButtonController drives downloadButton.
        this.sampleButtonController = new AudioBookController(audioControllerCallback, this.repository, this.prefs, this.binding.playButton, 1, 2);
        this.audioViewController = new AudioBookController(audioControllerCallback, this.repository, this.prefs, this.binding.borrowButton, 1, 1, false);
        this.progressController = new AudioBookController(audioControllerCallback, this.repository, this.prefs, this.binding.sampleProgress, 1, 4);
        this.playButtonController = new AudioBookController(audioControllerCallback, this.repository, this.prefs, this.binding.subscribeButton, 1, 3, false);
        this.mainButtonController = new AudioBookController(audioControllerCallback, this.repository, this.prefs, this.binding.downloadButton, 1, 0, false);
        this.sampleButtonController.interactive = this.interactive;
        this.audioViewController.interactive = this.interactive;
        this.progressController.interactive = this.interactive;
        this.playButtonController.interactive = this.interactive;
        this.mainButtonController.interactive = this.interactive;
        // Each button gets a ViewClickListener holding this holder and a distinct integer from 2
        // to 6; that integer is what tells the five listeners apart.
        binding.playButton.setOnClickListener(new ViewClickListener(this, 2));
        binding.sampleProgress.setOnClickListener(new ViewClickListener(this, 3));
        binding.subscribeButton.setOnClickListener(new ViewClickListener(this, 4));
        binding.borrowButton.setOnClickListener(new ViewClickListener(this, 5));
        binding.downloadButton.setOnClickListener(new ViewClickListener(this, 6));
    }

    /**
     * Checks run in order. With no network a toast shows; a logged-out user is sent to the
     * register sheet with a CallbackDispatcher for this holder; only after both checks pass is
     * progress started, so neither early return starts it. Wishlisted books are fetched with
     * fetchOwnedBook and all others with fetchBook, which also takes the book's refId.
     */
    public final void onDownloadClicked() {
        if (!FeatureFlags.isNetworkAvailable()) {
            host.showNoConnectionWarningToast();
            return;
        }

        CallbackDispatcher action = new CallbackDispatcher(this, 0);
        if (!FeatureFlags.isLoggedIn()) {
            host.startRegisterBottomSheetActivity(action);
            return;
        }
        host.startProgress();

        if (((DbRepository) repository.db).isWishlisted(book.getId())) {
            repository.api.fetchOwnedBook(book.getId(), (new ActivityCallbackHolder(this, 10)));
            return;
        }

        repository.api.fetchBook(book.getId(), book.getRefId(), (new ObjectAdapter(this, 8)));
    }

    /**
     * Disables the root view of borrowButton's hierarchy and refreshes audioViewController, then
     * starts AudioLoadThread on its own thread.
     */
    public final void startAudioLoad() {
        binding.borrowButton.getRootView().setEnabled(false);
        audioViewController.refreshViewState();
        new AudioLoadThread(this).start();
    }

    /**
     * The host must be a MainActivity, since both gift callbacks and the purchase repository are
     * reached through that cast. The click is logged with an is_user_owned flag from
     * ListCopier.isOwned before the login check, so clicks by logged-out users are logged as well.
     */
    public final void onGiftClicked(View view) {
        if (!FeatureFlags.isNetworkAvailable()) {
            host.showNoConnectionWarningToast();
            return;
        }
        int bookId = book.getId();
        int userId = host.getCommonServiceProxy().getCurrentUser().id;

        BookWrapper book = this.book;

        boolean isLoggedIn = FeatureFlags.isLoggedIn();
        RestrictedUtiles restrictedUtils = restrictions;
        boolean isOwned = ListCopier.isOwned(book, isLoggedIn, restrictedUtils.isPricingEnabled());

        // Analytics.logger may be null, in which case only the event is skipped and the gift flow
        // continues.
        AnalyticsLogger logger = Analytics.logger;
        if (logger != null) {
            Bundle bundle = AnalyticsBundleFactory.createBundle(bookId, userId, "Audio");
            bundle.putBoolean("is_user_owned", isOwned);
            logger.logEvent(bundle, "bd_click_gift");
        }

        // Logged-out users get the register sheet with a GiftLoginCallback. Logged-in users see
        // progress wired to a DeferredActionRunnable around the same GiftPurchaseCallback that is
        // passed to purchase.
        GiftLoginCallback action = new GiftLoginCallback(1, (MainActivity) host, this.book);
        if (!FeatureFlags.isLoggedIn()) {
            host.startRegisterBottomSheetActivity(action);
            return;
        }
        GiftPurchaseCallback callback = new GiftPurchaseCallback(0, (MainActivity) host, this.book);
        host.startProgress(true, new DeferredActionRunnable(callback, 4));
        // The request carries the book id and refId, a flag that is true when no IAB provider is
        // installed, the pricing switch and the current theme id.
        PurchaseRequest request = new PurchaseRequest(
                "",
                3,
                this.book.getId(),
                this.book.getRefId(),
                !host.isIabProviderInstalled(),
                restrictedUtils.isPricingEnabled(),
                ThemeManager.getCurrentTheme().id()
        );
        ((PurchaseRepository) ((MainActivity) host).purchaseRepository).purchase(request, true, callback);
    }

    /**
     * Logs the click, then opens a temporary book list built from a one-item TagList for this
     * contributor.
     */
    public final void onAuthorClicked(Contributor contributor) {
        int bookId = book.getId();
        int userId = host.getCommonServiceProxy().getCurrentUser().id;
        AnalyticsLogger logger = Analytics.logger;
        if (logger != null) {
            Bundle bundle = AnalyticsBundleFactory.createBundle(bookId, userId, "Audio");
            logger.logEvent(bundle, "bd_click_author");
        }
        TagList tag = new TagList();
        int occurCount = 2;
        tag.addItem(occurCount, contributor.id, contributor.getFullName());
        // The book's refId is copied onto the tag only when it is non-empty and the tag has none.
        // For example, a book refId "abc" and a tag refId of null give tag.refId "abc", while an
        // empty book refId leaves the tag unchanged.
        if (book.getRefId() != null && !book.getRefId().isEmpty() && (tag.refId == null || tag.refId.isEmpty())) {
            tag.refId = book.getRefId();
        }
        host.startTempBookListFragment(tag, 0);
    }

    /**
     * The reload must come first: reloadBookFromDb may swap this.book for the database copy, and
     * bindBook then binds whichever object is current.
     */
    public final void refreshBook() {
        reloadBookFromDb();
        bindBook(this.book);
    }

    /**
     * Called from onViewAttachedToWindow; it needs a non-null book because refreshBook
     * dereferences it. Each bus subscription goes into disposables so that unsubscribeEvents can
     * end all of them with one clear. Only the DownloadProgressEvent subscription uses
     * stickyBuilderFor, and each AuthEventHandler gets a distinct index from 0 to 6.
     */
    public final void subscribeEvents() {
        this.sampleButtonController.registerListener();
        this.progressController.registerListener();
        this.playButtonController.registerListener();
        this.audioViewController.registerListener();
        this.mainButtonController.registerListener();
        ((AudioControllerCallback) this.host).registerPlayerState(this);
        // Runs before the bus subscriptions, so the row is rebound from the database before any of
        // them is registered.
        refreshBook();

        EventSubscription c = eventBus.builderFor(AuthEvent.class).subscribe(new AuthEventHandler(this, 0));
        disposables.add(c);
        disposables.add(eventBus.builderFor(ShowEvent.class).subscribe(new AuthEventHandler(this, 1)));
        disposables.add(eventBus.builderFor(BookActionEvent.class).subscribe(new AuthEventHandler(this, 2)));
        disposables.add(eventBus.builderFor(BookDownloadedEvent.class).subscribe(new AuthEventHandler(this, 3)));
        disposables.add(eventBus.stickyBuilderFor(DownloadProgressEvent.class).subscribe(new AuthEventHandler(this, 4)));
        disposables.add(eventBus.builderFor(ReloadEvent.class).subscribe(new AuthEventHandler(this, 5)));
        disposables.add(eventBus.builderFor(BookInfoUpdateEvent.class).subscribe(new AuthEventHandler(this, 6)));
    }

    /**
     * INVISIBLE, unlike GONE, keeps the loading view's space in the layout.
     */
    @Override
    public final void inVisibleView() {
        binding.loadingView.setVisibility(View.INVISIBLE);
    }

    /**
     * A rating of exactly 0.0 hides the whole row. Any other value shows the bar fixed at 1.0, the
     * rating to one decimal and a count in parentheses. Both paths end in updateRatingVisibility
     * so that the price background follows the new rating.
     */
    public final void bindRating() {
        if (this.book.getRating() == 0.0f) {
            this.binding.duration.ratingRow.setVisibility(View.GONE);
            updateRatingVisibility();
            return;
        }

        this.binding.duration.ratingRow.setVisibility(View.VISIBLE);
        this.binding.duration.ratingBar.setVisibility(View.VISIBLE);
        this.binding.duration.ratingText.setVisibility(View.VISIBLE);
        this.binding.duration.ratingCountText.setVisibility(View.VISIBLE);
        this.binding.duration.ratingBar.setRating(1.0f);
        // String.format uses the default locale before toLocalDigits converts the digits; for
        // example, a rating of 4.36 becomes "4.4" first.
        this.binding.duration.ratingText.setText(NumberFormatter.toLocalDigits(String.format("%.1f", this.book.getRating())));
        // Uses getRateCounts when it is non-zero, otherwise element 5 of getRatesCounts, so that
        // array must then have at least six entries. For example, 0 and 42 at index 5 give 42.
        int totalRatingCount = this.book.getRateCounts() == 0 ? this.book.getRatesCounts()[5] : this.book.getRateCounts();
        // Only "(" and the count pass through toLocalDigits; the resource string and ")" are
        // appended afterwards. A count of 128 therefore becomes the localized "(128", then that
        // string, then ")".
        this.binding.duration.ratingCountText.setText(NumberFormatter.toLocalDigits("(" + String.format("%d", totalRatingCount)) + ((AppCompatActivity) this.host).getResources().getString(2131953040) + ")");
        updateRatingVisibility();
    }

    /**
     * Sets iconView's right margin from a dimension resource and shows coverView; the
     * owned-with-price branch of updatePriceViews does the reverse, with zero margins and
     * coverView hidden.
     */
    public final void adjustPriceMargin() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.binding.duration.iconView.getLayoutParams();
        params.setMargins(0, 0, ((AppCompatActivity) this.host).getResources().getDimensionPixelSize(2131166661), 0);
        this.binding.duration.coverView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing while the player service is not running; otherwise it stops the player first
     * and then the download.
     */
    public final void stopPlaybackService() {
        if (this.host.isPlayerServiceRunning()) {
            this.host.stopPlayer();
            this.host.stopDownload();
        }
    }

    /**
     * Mirror of subscribeEvents, run on detach. It unregisters the five controllers and the
     * player-state listener, then ends every bus subscription through disposables.clear, so the
     * next attach subscribes afresh without stacking handlers.
     */
    public final void unsubscribeEvents() {
        this.sampleButtonController.unregisterListener();
        this.progressController.unregisterListener();
        this.playButtonController.unregisterListener();
        this.audioViewController.unregisterListener();
        this.mainButtonController.unregisterListener();
        ((AudioControllerCallback) this.host).unregisterPlayerState(this);
        this.disposables.clear();
    }

    /**
     * Sizes sampleProgress by weight: a width of 0 lets LinearLayout share leftover space among
     * siblings in proportion to their weights, and leftMargin is given in dp and converted to
     * pixels. With sampleProgress at 2 and a sibling at 3, the two split their share 2:3.
     */
    public final void setButtonWeight(float weight, int leftMargin) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.binding.sampleProgress.getLayoutParams();
        params.width = 0;
        params.leftMargin = ViewUtils2.dpToPxSystem(leftMargin);
        params.weight = weight;
        this.binding.sampleProgress.setLayoutParams(params);
    }

    /**
     * Requires a non-null book. When the database holds a copy, copyServerObject is called on that
     * copy with the current book and the copy becomes this.book; when it holds none, the current
     * book's database files are cleared instead.
     */
    public final void reloadBookFromDb() {
        BookWrapper bookFromDb = ((DbRepository) this.repository.db).getBookCopy(this.book.getId());
        if (bookFromDb != null) {
            bookFromDb.copyServerObject(this.book);
            this.book = bookFromDb;
        } else {
            this.book.clearDbFiles();
        }
    }

    @Override
    public final void onStateChange(BookWrapper book1, BookFile file, PlayerState playerState) {
        // Rebind only when this book moved on to another audio file
        if (this.book.getId() != book1.getId()) {
            return;
        }
        // For example, a stored index of 2 and an incoming 3 adopt book1 and rebind; equal indexes
        // change nothing, whatever the player state.
        int newIndex = book1.getLastAudioFileIndex();
        if (this.book.getLastAudioFileIndex() != newIndex) {
            this.book = book1;
            bindBook(book1);
        }
    }

    /**
     * Every attach runs the full subscribe sequence, including a database reload and rebind.
     */
    @Override
    public final void onViewAttachedToWindow(View v) {
        subscribeEvents();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        unsubscribeEvents();
    }

    /**
     * Loads one of three drawable resources into coverView through Glide: one for wishlisted
     * books, otherwise one when the current theme id is 2 and another for every other theme.
     * Returns at once while no book is bound, as during construction.
     */
    public final void loadCover() {
        if (this.book == null) {
            return;
        }
        if (((DbRepository) repository.db).isWishlisted(book.getId())) {
            ViewUtils2.getGlideRequestManager((Context) this.host).load(2131231527).into(this.binding.duration.coverView);
            return;
        }
        if (ThemeManager.getCurrentTheme().id() == 2) {
            ViewUtils2.getGlideRequestManager((Context) this.host).load(2131231787).into(this.binding.duration.coverView);
        } else {
            ViewUtils2.getGlideRequestManager((Context) this.host).load(2131231367).into(this.binding.duration.coverView);
        }
    }

    /**
     * Null is ignored and leaves the previous book bound. updatePriceViews runs before bindRating
     * because updateRatingVisibility reads rowContainer's visibility, which updatePriceViews may
     * just have set. initControllers must run first, since updatePriceViews hands the book to
     * every controller.
     */
    public final void bindBook(BookWrapper bookWrapper) {
        if (bookWrapper == null) {
            return;
        }
        this.book = bookWrapper;
        updatePriceViews();
        // State 2 shows hintView, with the book's hint text or, when it has none, a fallback
        // string resource, in the book's hint color, and hides the placeholder; every other state
        // swaps the two.
        if (this.book.getState() == 2) {
            this.binding.hintView.setVisibility(View.VISIBLE);
            if (this.book.getHintText() != null) {
                this.binding.hintView.setText(this.book.getHintText());
            } else {
                this.binding.hintView.setText(2131951755);
            }
            this.binding.hintView.setTextColor(this.book.getHintColor());
            this.binding.placeholderView.setVisibility(View.GONE);
        } else {
            this.binding.hintView.setVisibility(View.GONE);
            this.binding.placeholderView.setVisibility(View.VISIBLE);
        }
        loadCover();
        bindRating();
    }

    /**
     * Chooses one of three layouts from login, ownership and price. Not owned with a non-zero
     * price shows purchase buttons; a zero price hides the owned section, the price row and the
     * borrow controls; logged in, owned and priced shows the formatted price row.
     */
    public final void updatePriceViews() {
        // An int used as a flag: 1 only when logged in and isMine, otherwise 0.
        int alreadyOwnedPrice = FeatureFlags.isLoggedIn() && this.book.isMine() ? 1 : 0;
        boolean hasLocalAudio = this.book.hasAudioFileOnLocal();
        // The subscription counts only for a logged-in user with remaining time above 0.
        boolean subscriptionEnabled = FeatureFlags.isLoggedIn() && this.serviceProxy.getCurrentUser().subscriptionRemainingTime > 0;
        boolean hasPurchaseOption = this.book.isSubscriptionAvailable();
        boolean hasSampleBuyOption = this.book.hasPreviewOnServer();
        // These three start visible on each call because bindBook can run repeatedly on one
        // holder, and branches that leave them untouched must not keep a previous book's state.
        this.binding.ownedSection.setVisibility(View.VISIBLE);
        this.binding.statusRow.setVisibility(View.VISIBLE);
        this.binding.playButton.setVisibility(View.VISIBLE);
        if (alreadyOwnedPrice == 0 && this.book.getCurrentPrice(this.restrictions.isPricingEnabled()) != 0.0f) {
            // With all three flags true, only the borrow and subscribe buttons show, subscribe
            // taking weight 5, and sample, play and download are hidden.
            if (hasPurchaseOption && subscriptionEnabled && hasLocalAudio) {
                this.binding.loanBadge.setVisibility(View.GONE);
                this.binding.playButton.setVisibility(View.GONE);
                this.binding.sampleProgress.setVisibility(View.GONE);
                this.binding.statusRow.setVisibility(View.VISIBLE);
                this.binding.borrowButton.setVisibility(View.VISIBLE);
                this.binding.downloadButton.setVisibility(View.GONE);
                this.binding.ownedSection.setVisibility(View.VISIBLE);
                this.binding.subscribeButton.setVisibility(View.VISIBLE);
                setPreviewWeight(5.0f);
                hidePriceViews();
                adjustPriceMargin();
                this.binding.priceRow.setVisibility(View.GONE);
            } else if (hasPurchaseOption && subscriptionEnabled) {
                this.binding.loanBadge.setVisibility(View.GONE);
                this.binding.statusRow.setVisibility(View.VISIBLE);
                this.binding.playButton.setVisibility(View.GONE);
                this.binding.borrowButton.setVisibility(View.VISIBLE);
                this.binding.downloadButton.setVisibility(View.GONE);
                this.binding.ownedSection.setVisibility(View.VISIBLE);
                this.binding.subscribeButton.setVisibility(View.VISIBLE);

                if (hasSampleBuyOption) {
                    this.binding.sampleProgress.setVisibility(View.VISIBLE);
                    setButtonWeight(2.0f, 10);
                    setPreviewWeight(3.0f);
                } else {
                    this.binding.sampleProgress.setVisibility(View.GONE);
                    setPreviewWeight(5.0f);
                }
                hidePriceViews();
                adjustPriceMargin();
                this.binding.priceRow.setVisibility(View.GONE);
            } else {
                this.binding.subscribeButton.setVisibility(View.GONE);
                if (hasSampleBuyOption) {
                    this.binding.sampleProgress.setVisibility(View.VISIBLE);
                } else {
                    this.binding.sampleProgress.setVisibility(View.GONE);
                }

                // With hasPurchaseOption, downloadButton shows at weight 3 beside a weight-2
                // sample, or at 5 alone. Otherwise playButton shows and sampleProgress gets weight
                // 5 with no margin.
                if (hasPurchaseOption) {
                    this.binding.downloadButton.setVisibility(View.VISIBLE);
                    if (hasSampleBuyOption) {
                        setButtonWeight(2.0f, 10);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.binding.downloadButton.getLayoutParams();
                        params.width = 0;
                        params.leftMargin = 0;
                        params.weight = 3.0f;
                        this.binding.downloadButton.setLayoutParams(params);
                    } else {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.binding.downloadButton.getLayoutParams();
                        params.width = 0;
                        params.leftMargin = 0;
                        params.weight = 5.0f;
                        this.binding.downloadButton.setLayoutParams(params);
                    }
                } else {
                    this.binding.playButton.setVisibility(View.VISIBLE);
                    this.binding.downloadButton.setVisibility(View.GONE);
                    setButtonWeight(5.0f, 0);
                }
                hidePriceViews();
                adjustPriceMargin();
                this.binding.priceRow.setVisibility(View.GONE);
            }
        } else if (this.book.getCurrentPrice(this.restrictions.isPricingEnabled()) == 0.0f) {
            this.binding.ownedSection.setVisibility(View.GONE);
            this.binding.priceRow.setVisibility(View.GONE);
            this.binding.loanBadge.setVisibility(View.GONE);
            this.binding.borrowButton.setVisibility(View.GONE);
            this.binding.loanBadge.setVisibility(View.GONE);
            hidePriceViews();
            adjustPriceMargin();
            this.binding.priceRow.setVisibility(View.GONE);
        } else {
            this.binding.statusRow.setVisibility(View.VISIBLE);
            this.binding.ownedSection.setVisibility(View.GONE);
            this.binding.loanBadge.setVisibility(View.GONE);
            this.binding.borrowButton.setVisibility(View.GONE);
            this.binding.downloadButton.setVisibility(View.GONE);
            this.binding.playButton.setVisibility(View.VISIBLE);
            this.binding.priceRow.setVisibility(View.VISIBLE);
            this.binding.duration.discountRow.setVisibility(View.VISIBLE);
            this.binding.duration.discountDivider.setVisibility(View.VISIBLE);
            this.binding.duration.coverView.setVisibility(View.GONE);
            ((ConstraintLayout.LayoutParams) this.binding.duration.iconView.getLayoutParams()).setMargins(0, 0, 0, 0);
            this.binding.duration.rowContainer.setVisibility(View.VISIBLE);

            MainActivityInterface mainActivityInterface = this.host;
            Context context = (Context) mainActivityInterface;
            AppCompatActivity activity = (AppCompatActivity) mainActivityInterface;
            // formatPrice takes the price, the pricing switch, the currency unit and a pixel text
            // size from a dimension resource. The old price uses a different dimension and is
            // built only when the before-discount price is non-zero; otherwise it is null.
            SpannableStringBuilder price = NumberFormatter.formatPrice(this.book.getCurrentPrice(this.restrictions.isPricingEnabled()), this.restrictions.isPricingEnabled(), this.restrictions.getCurrencyUnit(), context, activity.getResources().getDimensionPixelSize(2131166833));
            SpannableStringBuilder oldPrice = this.book.getCurrentBeforeOffPrice(this.restrictions.isPricingEnabled()) != 0.0f ?
                    NumberFormatter.formatPrice(this.book.getCurrentBeforeOffPrice(this.restrictions.isPricingEnabled()), this.restrictions.isPricingEnabled(), this.restrictions.getCurrencyUnit(), context, activity.getResources().getDimensionPixelSize(2131166824))
                    : null;

            if (price != null) {
                this.binding.duration.priceText.setVisibility(View.VISIBLE);
                this.binding.duration.priceText.setSpannableStringBuilder(price);
                // An old price that is null or empty hides oldPriceText. Otherwise it is struck
                // through by OR-ing STRIKE_THRU_TEXT_FLAG into the existing paint flags, which
                // keeps any flags already set.
                if (oldPrice == null || oldPrice.length() <= 0) {
                    this.binding.duration.oldPriceText.setVisibility(View.GONE);
                } else {
                    this.binding.duration.oldPriceText.setPaintFlags(this.binding.duration.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    this.binding.duration.oldPriceText.setVisibility(View.VISIBLE);
                    this.binding.duration.oldPriceText.setSpannableStringBuilder(oldPrice);
                }
            }
        }

        // Runs after every branch, so the controllers always get the book just bound; the first
        // two get no callback.
        this.sampleButtonController.startPlayback(this.book, null);
        this.progressController.startPlayback(this.book, null);
        this.playButtonController.startPlayback(this.book, new BookActionCallback(this, 0));
        this.audioViewController.startPlayback(this.book, new BookActionCallback(this, 0));
        this.mainButtonController.startPlayback(this.book, new BookActionCallback(this, 0));
    }

    /**
     * Same weight sizing as setButtonWeight, but for subscribeButton and always with a zero left
     * margin.
     */
    public final void setPreviewWeight(float weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.binding.subscribeButton.getLayoutParams();
        params.width = 0;
        params.leftMargin = 0;
        params.weight = weight;
        this.binding.subscribeButton.setLayoutParams(params);
    }

    /**
     * May run before any book is bound, hence the null check.
     */
    public final void updateRatingVisibility() {
        if (this.book == null) {
            return;
        }
        // The price background shows only when there is a rating and the price row is visible
        boolean hasRating = this.book.getRating() != 0.0f;
        AudioItemBinding binding = this.binding;
        boolean isPriceRowVisible = binding.duration.rowContainer.getVisibility() == View.VISIBLE;
        // For example, a rating of 4.2 with rowContainer VISIBLE shows the background; a rating of
        // 0.0, or rowContainer INVISIBLE or GONE, hides it.
        binding.duration.priceBackground.setVisibility((!hasRating || !isPriceRowVisible) ? View.GONE : View.VISIBLE);
    }

    /**
     * Counterpart of inVisibleView on the same loading view.
     */
    @Override
    public final void visibleView() {
        this.binding.loadingView.setVisibility(View.VISIBLE);
    }
}
