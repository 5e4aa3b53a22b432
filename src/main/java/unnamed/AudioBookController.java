/*
 * Drives the play/buy button of one audiobook for five controller kinds, chosen by controllerType
 * (0 to 3, and everything else). startPlayback hands a book, a type marker and an optional
 * after-download action to setBook, which stores them and calls refreshViewState to push texts and
 * states into audioViewInterface from price, subscription, download and player state.
 * onActionClick either plays, opens the register sheet, or calls sendOrderRequest, which takes the
 * shared ActionLock and sends an OrderRequest whose answer returns through startPaymentWebView,
 * resetPurchase or one of the handle*Response methods. While registered, onStateChange keeps the
 * button in step with the player, and nearly every method needs setBook to have run first, since
 * getBookWrapper throws otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import ir.privazo.dataprovider.data.AudioBookLinkValidation;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import java.util.Objects;

/**
 * As a PlayerStateListener it gets onStateChange calls only between registerListener and
 * unregisterListener, both of which go through audioControllerCallback.
 */
public class AudioBookController implements PlayerStateListener {

    /**
     * Source of the Context and of every player query (isPlaying, isPaused, isPlayerPreparing and
     * the like), toasts and navigation; it must already return a context when the constructor
     * runs.
     */
    public final AudioControllerCallback audioControllerCallback;
    public final Context context;

    public final PrivazoAppRepository repository;
    public final CommonServiceProxy commonServiceProxy;
    public final RestrictedUtiles restrictedUtils;
    public final Prefs prefs;
    /**
     * Receives every button update: replaceText(main, secondary, mode), onTextCleared,
     * onEditingFinished and setFocusState(first, second).
     */
    public final TextEditorListener audioViewInterface;
    /**
     * Read in three places: 1 adds sample analytics in the default click and order branches, and
     * openAudioPlayer passes bookType == 10 to setPlayableListPlayback.
     */
    public final int bookType;
    /**
     * Run by the download handlers after the book is stored and before the player opens;
     * startPlayback sets it to null for controllerType 2 and the default kind.
     */
    public Runnable afterDownloadAction;
    /**
     * Selects the branch in refreshViewState, onActionClick, startPlayback and sendOrderRequest;
     * any value other than 0 to 3 takes the default branch.
     */
    public int controllerType;
    /**
     * In this class these flags are only read, in onStateChange, where any true value among them
     * stops player updates from reaching the button.
     */
    public boolean isPurchaseInProgress;
    /**
     * Sent unchanged as the last field of each OrderRequest.
     */
    public boolean isPendingOrder;
    /**
     * Holds what createOrder returned for the most recent order; each new order overwrites it.
     */
    public ObserverPair pendingRequest;

    /**
     * Delegates to the base constructor, which leaves controllerType at 0, so the field is
     * assigned afterwards.
     */
    public AudioBookController(AudioControllerCallback audioControllerCallback, PrivazoAppRepository repository, Prefs prefs, TextEditorListener audioViewInterface, int bookType, int controllerType, boolean isSearchPurchase) {
        this(audioControllerCallback, repository, prefs, audioViewInterface, bookType, (byte) 0);
        this.controllerType = controllerType;
    }

    /**
     * Same as the overload above: base setup first, then controllerType.
     */
    public AudioBookController(AudioControllerCallback audioControllerCallback, PrivazoAppRepository repository, Prefs prefs, TextEditorListener audioViewInterface, int bookType, int controllerType) {
        this(audioControllerCallback, repository, prefs, audioViewInterface, bookType, (byte) 0);
        this.controllerType = controllerType;
    }

    // The byte parameter only tells this overload apart from the (int, int) constructor.
    public AudioBookController(AudioControllerCallback audioControllerCallback, PrivazoAppRepository repository, Prefs prefs, TextEditorListener audioViewInterface, int bookType, byte overloadMarker) {
        this.audioControllerCallback = audioControllerCallback;
        this.repository = repository;
        this.prefs = prefs;
        this.audioViewInterface = audioViewInterface;
        this.bookType = bookType;
        // The context, the service proxy and the restricted-mode helper are fetched once here and
        // kept for the controller's life.
        this.context = audioControllerCallback.getContext();
        this.commonServiceProxy = repository.getCommonServiceProxy();
        this.restrictedUtils = repository.getRestrictedUtils();
    }

    /**
     * Rebuilds the button from current state; with no book set every branch does nothing. setBook
     * and resetPurchase both call it.
     */
    public void refreshViewState() {
        switch (controllerType) {
            // Kind 0 builds both price texts, then always shows the fixed resource string in mode
            // 2 with no secondary text.
            case 0:
                if (hasBook()) {
                    buildPriceText();
                    buildDiscountPriceText();
                    SpannableStringBuilder title = new SpannableStringBuilder(context.getResources().getString(2131952077));
                    audioViewInterface.replaceText(title, null, 2);
                }
                return;
            case 1:
                if (hasBook()) {
                    boolean subscriptionAvailable = getBookWrapper().isSubscriptionAvailable();
                    // An active subscription needs a logged-in user and a remaining time above
                    // zero; a remaining time of 0 counts as none.
                    boolean hasActiveSubscription = FeatureFlags.isUserLoggedIn()
                            && repository.getCommonServiceProxy().getUserInfo().subscriptionRemainingTime > 0L;
                    boolean isDownloaded = isAudioDownloadedLocally();
                    buildPriceText();
                    buildDiscountPriceText();
                    // Downloaded with an active subscription follows the player; subscribed but
                    // not downloaded shows mode 1; with no subscription nothing is sent and the
                    // button keeps what it had.
                    if (isDownloaded && subscriptionAvailable && hasActiveSubscription) {
                        int id = getBookWrapper().getId();
                        // Busy states come first: preparing, buffering or loading give
                        // setFocusState(true, false), and only an idle player is asked whether it
                        // plays or is paused.
                        if (!audioControllerCallback.isPlayerPreparing(id)
                                && !audioControllerCallback.isPlayerBuffering(getBookWrapper().getId())
                                && !audioControllerCallback.isPlayerLoading(getBookWrapper().getId())) {
                            if (audioControllerCallback.isPlaying(getBookWrapper().getId())) {
                                audioViewInterface.onTextCleared();
                            } else if (audioControllerCallback.isPaused(getBookWrapper().getId())) {
                                audioViewInterface.onEditingFinished();
                            } else {
                                audioViewInterface.replaceText(new SpannableStringBuilder(context.getResources().getString(2131952933)), null, 0);
                            }
                        } else {
                            audioViewInterface.setFocusState(true, false);
                        }
                    } else if (subscriptionAvailable && hasActiveSubscription) {
                        audioViewInterface.replaceText(new SpannableStringBuilder(context.getResources().getString(2131952933)), null, 1);
                    }
                }
                return;
            case 2:
                if (hasBook()) {
                    // Ownership needs a login: a logged-out user never owns a book here, even if
                    // the wrapper says isMine.
                    boolean isOwned = FeatureFlags.isUserLoggedIn() && getBookWrapper().isMine();
                    // An exact float test, so only a price of exactly 0.0 counts as free; for
                    // example 0.01 stays priced.
                    boolean isFree = getBookWrapper().getCurrentPrice(restrictedUtils.isRestricted()) == 0.0F;
                    boolean subscriptionAvailable = getBookWrapper().isSubscriptionAvailable();
                    boolean isDownloaded = isAudioDownloadedLocally();
                    SpannableStringBuilder priceText = buildPriceText();
                    SpannableStringBuilder discountPriceText = buildDiscountPriceText();
                    // A book that is neither owned nor free shows its price and any discounted
                    // price in mode 1; otherwise, when downloaded, the button follows the player,
                    // and when not downloaded it shows the fixed string in mode 0.
                    if (!isOwned && !isFree) {
                        if (subscriptionAvailable) {
                            audioViewInterface.replaceText(priceText, discountPriceText, 1);
                        } else {
                            audioViewInterface.replaceText(priceText, discountPriceText, 1);
                        }
                    } else if (isDownloaded) {
                        int id = getBookWrapper().getId();
                        if (!audioControllerCallback.isPlayerPreparing(id)
                                && !audioControllerCallback.isPlayerBuffering(getBookWrapper().getId())
                                && !audioControllerCallback.isPlayerLoading(getBookWrapper().getId())) {
                            if (audioControllerCallback.isPlaying(getBookWrapper().getId())) {
                                audioViewInterface.onTextCleared();
                            } else if (audioControllerCallback.isPaused(getBookWrapper().getId())) {
                                audioViewInterface.onEditingFinished();
                            } else {
                                // Idle player on a downloaded owned or free book: fixed resource
                                // string, mode 0, no secondary text.
                                audioViewInterface.replaceText(new SpannableStringBuilder(context.getResources().getString(2131952931)), null, 0);
                            }
                        } else {
                            // Unlike kind 1, a busy player here gives setFocusState(false, false).
                            audioViewInterface.setFocusState(false, false);
                        }
                    } else {
                        audioViewInterface.replaceText(new SpannableStringBuilder(context.getResources().getString(2131952931)), null, 0);
                    }
                }
                return;
            case 3:
                if (hasBook()) {
                    boolean subscriptionAvailable = getBookWrapper().isSubscriptionAvailable();
                    boolean hasActiveSubscription = FeatureFlags.isUserLoggedIn()
                            && repository.getCommonServiceProxy().getUserInfo().subscriptionRemainingTime > 0L;
                    boolean isDownloaded = isAudioDownloadedLocally();
                    SpannableStringBuilder priceText = buildPriceText();
                    SpannableStringBuilder discountPriceText = buildDiscountPriceText();
                    // Downloaded and subscribed gives mode 3, subscribed only gives mode 4,
                    // subscription offered but not active gives mode 1; with no subscription
                    // offered nothing changes.
                    if (isDownloaded && subscriptionAvailable && hasActiveSubscription) {
                        audioViewInterface.replaceText(priceText, discountPriceText, 3);
                    } else if (subscriptionAvailable && hasActiveSubscription) {
                        audioViewInterface.replaceText(priceText, discountPriceText, 4);
                    } else if (subscriptionAvailable) {
                        audioViewInterface.replaceText(priceText, discountPriceText, 1);
                    }
                }
                return;
            default:
                // The default kind shows no price at all: it only reflects the player, with null
                // texts in mode 0 when idle.
                if (hasBook()) {
                    int id = getBookWrapper().getId();
                    boolean isPreparing = audioControllerCallback.isPlayerPreparing(id);
                    if (!isPreparing
                            && !audioControllerCallback.isPlayerBuffering(getBookWrapper().getId())
                            && !audioControllerCallback.isPlayerLoading(getBookWrapper().getId())) {
                        if (audioControllerCallback.isPlaying(getBookWrapper().getId())) {
                            audioViewInterface.onTextCleared();
                        } else if (audioControllerCallback.isPaused(getBookWrapper().getId())) {
                            audioViewInterface.onEditingFinished();
                        } else {
                            audioViewInterface.replaceText(null, null, 0);
                        }
                    } else {
                        audioViewInterface.setFocusState(false, false);
                    }
                }
                return;
        }
    }

    /**
     * Null until setBook; hasBook tests it directly, while getBookWrapper throws when it is
     * missing.
     */
    public BookWrapper bookWrapper;
    /**
     * The type marker chosen by startPlayback; onStateChange tests it with instanceof to decide
     * whether player events apply.
     */
    public AppUtils audioBookDetailsType;
    public boolean isLoanInProgress;
    public boolean isSubscriptionFlow;
    public boolean isRenewing;
    public boolean isDownloadBlocked;
    // Set by the row that owns the controller to its own interactive flag (its only setter was the
    // left-out older audio row holder, so in the build it stays false).
    public boolean interactive;

    /**
     * Maps the kind to its marker: 0 PricedBookType, 1 DefaultPlaceholder, 2 SampleBookType, 3
     * LoanedBookType, otherwise FreeSampleBookType. Kinds 2 and default drop afterDownload, and
     * because onStateChange ignores LoanedBookType, kind 3 never follows the player.
     */
    public final void startPlayback(BookWrapper bookWrapper, Runnable afterDownload) {
        switch (controllerType) {
            case 0:
                setBook(bookWrapper, PricedBookType.INSTANCE, afterDownload);
                break;
            case 1:
                setBook(bookWrapper, DefaultPlaceholder.INSTANCE, afterDownload);
                break;
            case 2:
                setBook(bookWrapper, SampleBookType.INSTANCE, null);
                break;
            case 3:
                setBook(bookWrapper, LoanedBookType.INSTANCE, afterDownload);
                break;
            default:
                setBook(bookWrapper, FreeSampleBookType.INSTANCE, null);
                break;
        }
    }

    public final SpannableStringBuilder buildPriceText() {
        // The restricted flag is passed both when reading the price and when formatting it, so
        // both use the same mode.
        float price = getBookWrapper().getCurrentPrice(restrictedUtils.isRestricted());
        return NumberFormatter.formatPrice(
                price,
                restrictedUtils.isRestricted(),
                restrictedUtils.getCurrencyUnit(),
                context,
                context.getResources().getDimensionPixelSize(R.dimen.start_space_0671)
        );
    }

    public final SpannableStringBuilder buildDiscountPriceText() {
        float oldPrice = getBookWrapper().getCurrentBeforeOffPrice(restrictedUtils.isRestricted());
        // A pre-discount price of 0 means no discount, so the method returns null and replaceText
        // gets no secondary text; a pre-discount price of 120000 would be formatted with the
        // smaller dimension.
        return oldPrice == 0 ? null : NumberFormatter.formatPrice(
                oldPrice,
                restrictedUtils.isRestricted(),
                restrictedUtils.getCurrencyUnit(),
                context,
                context.getResources().getDimensionPixelSize(R.dimen.start_space_0668)
        );
    }

    public final boolean isAudioDownloadedLocally() {
        return getBookWrapper().hasAudioFileOnLocal();
    }

    public final boolean hasBook() {
        return bookWrapper != null;
    }

    /**
     * Every branch does nothing while ActionLock is held, so taps during a running order are
     * dropped; when offline, each shows a toast and sends nothing.
     */
    public void onActionClick() {
        switch (controllerType) {
            case 0:
                if (!ActionLock.locked.get()) {
                    if (!FeatureFlags.isOnline()) {
                        audioControllerCallback.showToast(context.getString(2131952725),
                                context.getResources().getString(2131951893), ToastType.WARNING);
                    } else {
                        // The dispatcher (kind 5) is handed to the register sheet to continue
                        // after login; a logged-in user orders at once with type 2.
                        CallbackDispatcher registerAction = new CallbackDispatcher(this, 5);
                        if (!FeatureFlags.isUserLoggedIn()) {
                            audioControllerCallback.startRegisterBottomSheetActivityFromAudio(registerAction);
                        } else {
                            sendOrderRequest(2);
                        }
                    }
                }
                return;
            case 1:
                if (!ActionLock.locked.get()) {
                    if (!FeatureFlags.isOnline()) {
                        audioControllerCallback.showToast(context.getString(2131952725),
                                context.getResources().getString(2131951893), ToastType.WARNING);
                    } else {
                        // Compares the book with the id stored as last played; together with a
                        // local download this lets a tap reopen the player without a new order.
                        boolean isLastPlayedBook = prefs.getLastPlayedBookId() == getBookWrapper().getId();
                        boolean isDownloaded = isAudioDownloadedLocally();
                        // Audio mode 0 is moved to 1 before any path is chosen, so it changes even
                        // when the tap ends in an order.
                        if (prefs.getAudioMode() == 0) {
                            prefs.setAudioMode(1);
                        }
                        // Playing or paused on the current book opens the player only for a full
                        // book; a sample falls through to the later checks.
                        if (audioControllerCallback.isPlaying(getBookWrapper().getId()) && !getBookWrapper().isSample()) {
                            openAudioPlayer(getBookWrapper());
                        } else if (audioControllerCallback.isPaused(getBookWrapper().getId()) && !getBookWrapper().isSample()) {
                            openAudioPlayer(getBookWrapper());
                        } else if (isLastPlayedBook && isDownloaded) {
                            audioViewInterface.setFocusState(true, false);
                            openAudioPlayer(getBookWrapper());
                        } else {
                            sendOrderRequest(2);
                        }
                    }
                }
                return;
            case 2:
                if (!ActionLock.locked.get()) {
                    if (!FeatureFlags.isOnline()) {
                        audioControllerCallback.showToast(context.getString(2131952725),
                                context.getResources().getString(2131951893), ToastType.WARNING);
                    } else {
                        // Kind 2 registers with dispatcher 10, then orders type 1 for an unowned
                        // priced book, plays a local copy when allowed, and orders type 1 when
                        // nothing is downloaded.
                        CallbackDispatcher registerAction = new CallbackDispatcher(this, 10);
                        if (!FeatureFlags.isUserLoggedIn()) {
                            audioControllerCallback.startRegisterBottomSheetActivityFromAudio(registerAction);
                        } else if (!(FeatureFlags.isUserLoggedIn() && getBookWrapper().isMine())
                                && getBookWrapper().getCurrentPrice(restrictedUtils.isRestricted()) != 0.0F) {
                            sendOrderRequest(1);
                        } else if (isAudioDownloadedLocally()) {
                            // The cast needs getRepositoryHolder to return a DbRepository, or a
                            // ClassCastException is thrown; validation may be null when none is
                            // stored, and that case plays directly.
                            AudioBookLinkValidation validation = ((DbRepository) repository.getRepositoryHolder())
                                    .getAudioBookLinkValidation(getBookWrapper().getId());
                            boolean bookChanged = audioControllerCallback.isBookChanged(getBookWrapper());
                            // With saving links disallowed, a book the callback reports as changed
                            // is ordered again with type 1 rather than played from the stored
                            // files.
                            if (validation != null && validation.isDisallowSaveLink()) {
                                if (bookChanged) {
                                    sendOrderRequest(1);
                                } else {
                                    BookWrapper storedBook = ((DbRepository) repository.getRepositoryHolder())
                                            .getBookById(getBookWrapper().getId());
                                    // Plays the copy read from the database rather than the
                                    // wrapper held here, and goes straight to startAudioPlayer, so
                                    // setPlayableListPlayback is not applied.
                                    audioControllerCallback.startAudioPlayer(storedBook);
                                }
                            } else {
                                BookWrapper storedBook = ((DbRepository) repository.getRepositoryHolder())
                                        .getBookById(getBookWrapper().getId());
                                audioControllerCallback.startAudioPlayer(storedBook);
                            }
                        } else {
                            sendOrderRequest(1);
                        }
                    }
                }
                return;
            case 3:
                if (!ActionLock.locked.get()) {
                    // The only branch whose offline toast uses ToastType.ERROR instead of WARNING.
                    if (!FeatureFlags.isOnline()) {
                        audioControllerCallback.showToast(context.getString(2131952725),
                                context.getResources().getString(2131951893), ToastType.ERROR);
                    } else {
                        // Dispatcher kind 11 goes to the register sheet; a logged-in user always
                        // orders type 1.
                        CallbackDispatcher registerAction = new CallbackDispatcher(this, 11);
                        if (!FeatureFlags.isUserLoggedIn()) {
                            audioControllerCallback.startRegisterBottomSheetActivityFromAudio(registerAction);
                        } else {
                            sendOrderRequest(1);
                        }
                    }
                }
                return;
            default:
                if (!ActionLock.locked.get()) {
                    if (!FeatureFlags.isOnline()) {
                        audioControllerCallback.showToast(context.getString(2131952725),
                                context.getResources().getString(2131951893), ToastType.WARNING);
                    } else if (audioControllerCallback.isPlaying(getBookWrapper().getId())) {
                        openAudioPlayer(getBookWrapper());
                        if (bookType == 1) {
                            logSampleClick();
                        }
                    } else if (audioControllerCallback.isPaused(getBookWrapper().getId())) {
                        openAudioPlayer(getBookWrapper());
                        if (bookType == 1) {
                            logSampleClick();
                        }
                    } else {
                        sendOrderRequest(0);
                    }
                }
                return;
        }
    }

    /**
     * Analytics.tracker may be null; the event is then skipped and nothing is thrown.
     */
    private void logSampleClick() {
        AnalyticsTracker tracker = Analytics.tracker;
        if (tracker != null) {
            Bundle bundle = new Bundle();
            bundle.putString("book_type", "Audio");
            tracker.logEvent(bundle, "bd_click_sample");
        }
    }

    /**
     * compareAndSet lets only one order run at a time across every controller sharing ActionLock;
     * a second caller returns without touching the view. resetPurchase is the method here that
     * frees the lock again.
     */
    public final void sendOrderRequest(final int orderType) {
        if (!ActionLock.locked.compareAndSet(false, true)) {
            return;
        }

        // Puts the button in its waiting state before the request leaves; kinds 1 and 3 pass the
        // local-download flag in the first and second argument respectively.
        switch (controllerType) {
            case 0:
                audioViewInterface.setFocusState(false, false);
                break;
            case 1:
                boolean isLoanLocalAudio = isAudioDownloadedLocally();
                audioViewInterface.setFocusState(isLoanLocalAudio, false);
                break;
            case 2:
                audioViewInterface.setFocusState(false, false);
                break;
            case 3:
                boolean isBorrowedLocalAudio = isAudioDownloadedLocally();
                audioViewInterface.setFocusState(false, isBorrowedLocalAudio);
                break;
            default:
                audioViewInterface.setFocusState(false, false);
                // The default kind also resets the book's ownership state to 0 and, for bookType
                // 1, logs the sample opening with book and user ids.
                getBookWrapper().setOwnershipState(0);
                if (bookType == 1) {
                    int bookId = getBookWrapper().getId();
                    int userId = repository.getCommonServiceProxy().getUserId();
                    AnalyticsTracker tracker = Analytics.tracker;
                    if (tracker != null) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("book_id", bookId);
                        bundle.putLong("user_id", userId);
                        tracker.logEvent(bundle, "bd_open_audio_sample");
                    }
                }
                break;
        }

        // Built from the book's id and refId, the restricted flag, the current user's id and
        // isPendingOrder; the fifth field is true when the callback reports no IAB provider
        // installed. LoginUtils.getCurrentUser() must return a user here.
        OrderRequest orderRequest = new OrderRequest(
                "",
                orderType,
                getBookWrapper().getId(),
                getBookWrapper().getRefId(),
                !audioControllerCallback.isIabProviderInstalled(),
                restrictedUtils.isRestricted(),
                LoginUtils.getCurrentUser().id,
                isPendingOrder
        );

        // The response callback receives this controller and the same request, so later steps such
        // as startPaymentWebView can pass the original request on.
        pendingRequest = repository.apiRepository.createOrder(orderRequest, true,
                new OrderResponseCallback(0, this, orderRequest));
    }

    /**
     * The order answer's reset (MultiTypeHolder2's default kind calls it before orderBook): the
     * lock is released and the button leaves its waiting state.
     */
    public void resetPurchase() {
        // Releasing before refreshing matters: the refreshed button can be tapped at once, and
        // onActionClick checks the lock first.
        ActionLock.release();
        refreshViewState();
    }

    /**
     * Joins the response parameters into a form body, appending key and value as they are:
     * parameters (a, 1) and (b, 2) give "a=1&b=2&", with a trailing ampersand; a null list gives
     * an empty body.
     */
    public final void startPaymentWebView(BookDto orderBookResponse, OrderRequest orderRequest) {
        StringBuilder postData = new StringBuilder();
        if (orderBookResponse.parameters != null) {
            for (OrderParameter parameters : orderBookResponse.parameters) {
                postData.append(parameters.key).append("=").append(parameters.value).append("&");
            }
        }
        String url = orderBookResponse.paymentUrl;
        // The payment URL, the body and the original request go to the callback; CallbackAdapter
        // kind 7 carries the result back to this controller.
        audioControllerCallback.startWebViewFragment(url, postData.toString(), orderRequest, new CallbackAdapter(this, 7));
    }

    public void registerListener() {
        audioControllerCallback.registerPlayerState(this);
    }

    /**
     * The subscription flag here is true when remaining time is above 0, with no login check,
     * unlike refreshViewState.
     */
    public void logBookView() {
        int bookId = getBookWrapper().getId();
        int userId = commonServiceProxy.getUserId();
        Analytics.logBookEvent("Audio", bookId, userId, getBookWrapper().getCurrentPrice(restrictedUtils.isRestricted()), getBookWrapper().getCurrentBeforeOffPrice(restrictedUtils.isRestricted()), (commonServiceProxy.getUserInfo().subscriptionRemainingTime > 0));
    }

    public void logBookDetailView() {
        int bookId = getBookWrapper().getId();
        int userId = commonServiceProxy.getUserId();
        Analytics.logBookEvent("Audio", bookId, userId, getBookWrapper().getCurrentPrice(restrictedUtils.isRestricted()), getBookWrapper().getCurrentBeforeOffPrice(restrictedUtils.isRestricted()), (commonServiceProxy.getUserInfo().subscriptionRemainingTime > 0));
    }

    public void logPurchaseInfoClick() {
        int bookId = getBookWrapper().getId();
        int userId = repository.getCommonServiceProxy().getUserId();
        AnalyticsTracker tracker = Analytics.tracker;
        if (tracker != null) {
            // Uses the shared bookParams bundle with the "Audio" type; nothing is logged when the
            // tracker is null.
            tracker.logEvent(AnalyticsBundles.bookParams(bookId, userId, "Audio"), "bd_purchase_inf_click");
        }
    }

    public final void openAudioPlayer(BookWrapper book) {
        // Changes the passed book itself, setting its playable-list flag on each call, before
        // starting the player.
        boolean isPodcastList = bookType == 10;
        book.setPlayableListPlayback(isPodcastList);
        audioControllerCallback.startAudioPlayer(book);
    }

    public final BookWrapper getBookWrapper() {
        // Throws NullPointerException with this message when setBook has not run; every method
        // that reads the book goes through here.
        return Objects.requireNonNull(bookWrapper, "bookWrapper is not initialized");
    }

    public final AppUtils getAudioBookDetailsType() {
        return Objects.requireNonNull(audioBookDetailsType, "audioBookDetailsType is not initialized");
    }

    /**
     * All three fields are assigned before refreshViewState so the refresh sees the new book; any
     * earlier after-download action is replaced, null included.
     */
    public final void setBook(BookWrapper book, AppUtils type, Runnable afterDownload) {
        this.bookWrapper = book;
        this.audioBookDetailsType = type;
        this.afterDownloadAction = afterDownload;
        refreshViewState();
    }

    public void unregisterListener() {
        audioControllerCallback.unregisterPlayerState(this);
    }

    /**
     * The parameter bookWrapper is the book the player reports and shadows the field;
     * this.bookWrapper and getBookWrapper are the controller's own book.
     */
    @Override
    public void onStateChange(BookWrapper bookWrapper, BookFile bookFile, PlayerState playerState) {
        if (this.bookWrapper == null) {
            return;
        }
        // Events are ignored unless the own book has local audio, except for FreeSampleBookType,
        // which follows the player even without files.
        if (!getBookWrapper().hasAudioFileOnLocal() &&
                !(getAudioBookDetailsType() instanceof FreeSampleBookType)) {
            return;
        }
        // Loaned books never follow the player; borrowed books are skipped only when the reported
        // book says it is borrowed.
        if (getAudioBookDetailsType() instanceof LoanedBookType ||
                (getAudioBookDetailsType() instanceof BorrowedBookType && bookWrapper.isBorrowed())) {
            return;
        }
        if (isPurchaseInProgress || isRenewing || isDownloadBlocked || isSubscriptionFlow || isLoanInProgress) {
            return;
        }
        // For another book only a stop matters, and it calls onEditingFinished on this button.
        if (bookWrapper.getId() != getBookWrapper().getId()) {
            if (playerState instanceof PlayerStateStopped) {
                audioViewInterface.onEditingFinished();
            }
        } else {
            boolean isDownLoaded = getBookWrapper().hasAudioFileOnLocal();
            if (playerState instanceof PlayerStatePlaying) {
                audioViewInterface.onTextCleared();
            } else if (playerState instanceof PlayerStatePaused) {
                audioViewInterface.onEditingFinished();
            } else if (playerState instanceof AudioPlayerCommandHandler) {
                audioViewInterface.onEditingFinished();
            } else if (playerState instanceof PlayerStatePreparing) {
                audioViewInterface.onEditingFinished();
            } else if (playerState instanceof PlayerStateStopped) {
                // Stopped, loading and speaking all give setFocusState, whose first argument is
                // true only for a downloaded DefaultPlaceholder book; for example a downloaded
                // PricedBookType book gets (false, false).
                audioViewInterface.setFocusState(((getAudioBookDetailsType() instanceof DefaultPlaceholder) && isDownLoaded), false);
            } else if (playerState instanceof PlayerStateLoading) {
                audioViewInterface.setFocusState(((getAudioBookDetailsType() instanceof DefaultPlaceholder) && isDownLoaded), false);
            } else if (playerState instanceof PlayerStateSpeaking) {
                audioViewInterface.setFocusState(((getAudioBookDetailsType() instanceof DefaultPlaceholder) && isDownLoaded), false);
            }
        }
    }

    /**
     * A null or empty track list shows a download error and stores nothing.
     */
    public void handleSampleResponse(BookDto orderBookResponse) {
        if (orderBookResponse.tracks == null || orderBookResponse.tracks.size() == 0) {
            audioControllerCallback.showToast(context.getString(R.string.singleBook_downloadError), null, ToastType.ERROR);
            return;
        }

        // Existing local audio is deleted first, and playback starts only from the deletion
        // callback flagged last, so the sample files are swapped in after the old ones are gone.
        if (getBookWrapper().hasAudioTypeBookFileOnLocal()) {
            getBookWrapper().deleteAudioFiles(repository.getEventFlowBus(),
                    (bookFile, isLast) -> {
                        if (isLast) {
                            playSampleTracks(orderBookResponse);
                        }
                    },
                    false);
        } else {
            playSampleTracks(orderBookResponse);
        }
    }

    /**
     * Keeps the book's current ownership state when storing the download state, unlike the
     * full-download handlers, which set 10 or 11.
     */
    private void playSampleTracks(BookDto orderBookResponse) {
            BookWrapper book = getBookWrapper();
            book.swapSampleAudioFiles(orderBookResponse.tracks);
            ((DbRepository) repository.getRepositoryHolder()).setDownloadState(book, book.getOwnershipState());
            repository.getBookCoverRepository().saveBook(book, true);
            openAudioPlayer(book);
    }

    public void handleSubscriptionDownloadResponse(BookDto orderBookResponse) {
        if (orderBookResponse.tracks == null || orderBookResponse.tracks.size() == 0) {
            audioControllerCallback.showToast(context.getString(R.string.singleBook_downloadError), null, ToastType.ERROR);
            return;
        }
        // Only a subscription answer moves audio mode 0 to 1 and logs the borrowed-download event.
        if (orderBookResponse.isSubscription) {
            if (prefs.getAudioMode() == 0) {
                prefs.setAudioMode(1);
            }
            int bookId = getBookWrapper().getId();
            int userId = commonServiceProxy.getUserId();
            AnalyticsTracker tracker = Analytics.tracker;
            if (tracker != null) {
                tracker.logEvent(AnalyticsBundles.bookParams(bookId, userId, "Audio"), "bd_dlBorrowed_click");
            }
        }
        // 11 marks a subscription download and 10 any other; for example isSubscription false
        // gives 10.
        int ownershipState = orderBookResponse.isSubscription ? 11 : 10;

        BookWrapper bookWrapper = getBookWrapper();
        // The order matters: server tracks replace the files, the link rules come from the
        // response, sample files are removed, and the last position is set before the database
        // state and the book are saved.
        bookWrapper.swapServerAudioFiles(orderBookResponse.tracks);
        bookWrapper.setAudioBookLinkValidation(new AudioBookLinkValidation(
                bookWrapper.getId(),
                orderBookResponse.disallowSaveLink,
                orderBookResponse.disallowDownloadFile
        ));
        bookWrapper.removeSampleFiles();
        bookWrapper.setLastPosition(orderBookResponse.lastReadingPosition, orderBookResponse.type);
        ((DbRepository) repository.getRepositoryHolder()).setDownloadState(bookWrapper, ownershipState);
        repository.getBookCoverRepository().saveBook(bookWrapper, true);

        // Runs only after the book is stored, so the action sees the saved state; the player opens
        // after it.
        if (afterDownloadAction != null) {
            afterDownloadAction.run();
        }

        openAudioPlayer(bookWrapper);
    }

    /**
     * Same steps as the subscription handler, but the borrowed-download event is logged on every
     * call and the audio mode is left alone.
     */
    public void handleBorrowedDownloadResponse(BookDto orderBookResponse) {
        if (orderBookResponse.tracks == null || orderBookResponse.tracks.size() == 0) {
            audioControllerCallback.showToast(context.getString(R.string.singleBook_downloadError), null, ToastType.ERROR);
            return;
        }

        getBookWrapper().swapServerAudioFiles(orderBookResponse.tracks);
        getBookWrapper().setAudioBookLinkValidation(
                new AudioBookLinkValidation(
                        getBookWrapper().getId(),
                        orderBookResponse.disallowSaveLink,
                        orderBookResponse.disallowDownloadFile));
        getBookWrapper().removeSampleFiles();
        getBookWrapper().setLastPosition(orderBookResponse.lastReadingPosition, orderBookResponse.type);

        // The ownership state still follows the response: 11 for a subscription answer, otherwise
        // 10.
        int ownershipState = orderBookResponse.isSubscription ? 11 : 10;

        int bookId = getBookWrapper().getId();
        int userId = commonServiceProxy.getUserId();
        AnalyticsTracker tracker = Analytics.tracker;
        if (tracker != null) {
            tracker.logEvent(AnalyticsBundles.bookParams(bookId, userId, "Audio"), "bd_dlBorrowed_click");
        }

        ((DbRepository) repository.getRepositoryHolder()).setDownloadState(getBookWrapper(), ownershipState);
        repository.getBookCoverRepository().saveBook(getBookWrapper(), true);

        if (afterDownloadAction != null) {
            afterDownloadAction.run();
        }

        openAudioPlayer(getBookWrapper());
    }

    /**
     * Logs the purchased-download event before storing; the storage steps and the 10 or 11 state
     * match the other full-download handlers.
     */
    public void handlePurchasedDownloadResponse(BookDto orderBookResponse) {
        if (orderBookResponse.tracks == null || orderBookResponse.tracks.size() == 0) {
            audioControllerCallback.showToast(context.getString(R.string.singleBook_downloadError), null, ToastType.ERROR);
            return;
        }

        int bookId = getBookWrapper().getId();
        int userId = commonServiceProxy.getUserId();
        AnalyticsTracker tracker = Analytics.tracker;
        if (tracker != null) {
            tracker.logEvent(AnalyticsBundles.bookParams(bookId, userId, "Audio"), "bd_dlPurchased_click");
        }

        int ownershipState = orderBookResponse.isSubscription ? 11 : 10;

        BookWrapper bookWrapper = getBookWrapper();
        bookWrapper.swapServerAudioFiles(orderBookResponse.tracks);
        bookWrapper.setAudioBookLinkValidation(
                new AudioBookLinkValidation(
                        bookWrapper.getId(),
                        orderBookResponse.disallowSaveLink,
                        orderBookResponse.disallowDownloadFile));
        bookWrapper.removeSampleFiles();
        bookWrapper.setLastPosition(orderBookResponse.lastReadingPosition, orderBookResponse.type);
        ((DbRepository) repository.getRepositoryHolder()).setDownloadState(bookWrapper, ownershipState);
        // The stored book keeps no cover link: its cover is cached, as the sample's (playSampleTracks) is.
        repository.getBookCoverRepository().saveBook(bookWrapper, true);

        if (afterDownloadAction != null) {
            afterDownloadAction.run();
        }

        openAudioPlayer(bookWrapper);
    }

    /**
     * Same body as handlePurchasedDownloadResponse: same event, the same ordered storage steps,
     * then the after-download action and the player.
     */
    public void handleOwnedDownloadResponse(BookDto orderBookResponse) {
        if (orderBookResponse.tracks == null || orderBookResponse.tracks.size() == 0) {
            audioControllerCallback.showToast(context.getString(R.string.singleBook_downloadError), null, ToastType.ERROR);
            return;
        }

        int bookId = getBookWrapper().getId();
        int userId = commonServiceProxy.getUserId();
        AnalyticsTracker tracker = Analytics.tracker;
        if (tracker != null) {
            tracker.logEvent(AnalyticsBundles.bookParams(bookId, userId, "Audio"), "bd_dlPurchased_click");
        }

        int ownershipState = orderBookResponse.isSubscription ? 11 : 10;

        BookWrapper bookWrapper = getBookWrapper();
        bookWrapper.swapServerAudioFiles(orderBookResponse.tracks);
        bookWrapper.setAudioBookLinkValidation(
                new AudioBookLinkValidation(
                        bookWrapper.getId(),
                        orderBookResponse.disallowSaveLink,
                        orderBookResponse.disallowDownloadFile));
        bookWrapper.removeSampleFiles();
        bookWrapper.setLastPosition(orderBookResponse.lastReadingPosition, orderBookResponse.type);
        ((DbRepository) repository.getRepositoryHolder()).setDownloadState(bookWrapper, ownershipState);
        repository.getBookCoverRepository().saveBook(bookWrapper, true);

        if (afterDownloadAction != null) {
            afterDownloadAction.run();
        }

        openAudioPlayer(bookWrapper);
    }

}
