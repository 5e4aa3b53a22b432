/*
 * Drives the play/buy controls of an audio-book screen. bindBook stores the book and its details
 * type, then updatePriceView picks one of the overridable bind* hooks from ownership, price,
 * subscription and local files. onPlayClicked either replays a local, playing or paused copy or
 * calls startPurchaseFlow, which builds an OrderRequest and asks the remote repository for the
 * audio link. applyAudioBookLinkResponse applies a returned BookDto, and openPaymentWebView opens
 * the payment page built from one. bindBook must run before the play and purchase methods, because
 * the bookWrapper and audioBookDetailsType getters throw while those fields are null.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

import ir.privazo.dataprovider.data.AudioBookLinkValidation;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class AudioPlayerPresenterBase implements PlayerStateListener {
   public final AudioControllerCallback audioControllerCallback;
   /**
    * Set by bindBook. Its runtime type (FreeSampleBookType, DefaultPlaceholder, PurchasedBookType,
    * LoanedBookType or BorrowedBookType) chooses the branches in the purchase, play, state and
    * price code.
    */
   public AppUtils audioBookDetailsType;
   public final AudioViewInterface audioViewInterface;
   public BookWrapper bookWrapper;
   public final CommonServiceProxy commonServiceProxy;
   public final Context context;
   /**
    * Compared with 10 each time a book is handed to the player, and equality turns on
    * playable-list playback for that book.
    */
   public final int playbackSource;
   public final Prefs prefs;
   public final RestrictedUtiles restrictedUtils;
   /**
    * Run once and then cleared by applyAudioBookLinkResponse when a response carries tracks;
    * bindBook drops it when a book with a different id is bound.
    */
   public DeferredActionRunnable pendingRunnable;
   /**
    * Cleared by bindBook together with pendingRunnable when the bound book changes.
    */
   public DeferredActionRunnable pendingPlayRunnable;
   public final PrivazoAppRepository repository;
   /**
    * Sent as the last OrderRequest argument in startPurchaseFlow.
    */
   public boolean pendingPayment;

   public AudioPlayerPresenterBase(AudioControllerCallback audioControllerCallback, PrivazoAppRepository repository, Prefs prefs, AudioViewInterface audioViewInterface, int playbackSource) {
      Intrinsics.checkNotNullParameter(audioControllerCallback, "audioControllerCallback");
      Intrinsics.checkNotNullParameter(repository, "repository");
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      Intrinsics.checkNotNullParameter(audioViewInterface, "audioViewInterface");
      this.audioControllerCallback = audioControllerCallback;
      this.repository = repository;
      this.prefs = prefs;
      this.audioViewInterface = audioViewInterface;
      this.playbackSource = playbackSource;
      // The context, commonServiceProxy and restrictedUtils are read once here; the not-null
      // checks make construction fail at once if the repository lacks either helper.
      this.context = audioControllerCallback.getContext();
      CommonServiceProxy commonServiceProxy = repository.commonServiceProxy;
      Intrinsics.checkNotNullExpressionValue(commonServiceProxy, "getCommonServiceProxy(...)");
      this.commonServiceProxy = commonServiceProxy;
      RestrictedUtiles restrictedUtils = repository.restrictedUtils;
      Intrinsics.checkNotNullExpressionValue(restrictedUtils, "getRestrictedUtils(...)");
      this.restrictedUtils = restrictedUtils;
   }

   // Each set bit in mask forces the matching flag to true.
   public static void startWithDefaults$default(AudioPlayerPresenterBase presenter, boolean autoPlay, boolean startPlayer, int mask) {
      if ((mask & 1) != 0) {
         autoPlay = true;
      }

      if ((mask & 2) != 0) {
         startPlayer = true;
      }

      // refreshView is always true on this path. onPlayClicked passes mask 7, which sets both low
      // bits, so its false/false arguments become autoPlay and startPlayer true.
      presenter.startPurchaseFlow(autoPlay, startPlayer, true);
   }

   public final void applyAudioBookLinkResponse(BookDto response, boolean autoPlay, boolean startPlayer) {
      ArrayList<BookFile> tracks = response.tracks;
      // A null or empty track list shows an error toast and leaves the bound book untouched.
      if (tracks != null && tracks.size() != 0) {
         this.getBookWrapper().swapServerAudioFiles(response.tracks);
         this.getBookWrapper().setAudioBookLinkValidation(new AudioBookLinkValidation(this.getBookWrapper().getId(), response.disallowSaveLink, response.disallowDownloadFile));
         this.getBookWrapper().setLastPosition(response.lastReadingPosition, response.type);
         int downloadState;
         // Download state 11 is stored only for a subscription response on a DefaultPlaceholder or
         // PurchasedBookType book; every other case stores 10. For example, a PurchasedBookType
         // book gets 11 when isSubscription is true and 10 when it is false.
         if (!(this.getAudioBookDetailsType() instanceof DefaultPlaceholder) && !(this.getAudioBookDetailsType() instanceof PurchasedBookType) || !response.isSubscription) {
            downloadState = 10;
         } else {
            downloadState = 11;
         }

         RepositoryHolder dbRepository = this.repository.dbRepository;
         BookWrapper book = this.getBookWrapper();
         ((DbRepository)dbRepository).setDownloadState(book, downloadState);
         // The pending action runs only after the new tracks, link rules and download state are
         // stored, and it is cleared so that a later response cannot run it a second time.
         DeferredActionRunnable pending = this.pendingRunnable;
         if (pending != null) {
            pending.run();
            this.pendingRunnable = null;
         }

         // With startPlayer false, the book is updated but the player is not started here.
         if (startPlayer) {
            book = this.getBookWrapper();
            book.setPlayableListPlayback(this.playbackSource == 10);
            this.audioControllerCallback.startAudioPlayer(book, autoPlay);
         }
      } else {
         String message = MiscHelpers.getStringResource(this.context, 2131953298, "getString(...)");
         ToastType toastType = ToastType.ERROR;
         this.audioControllerCallback.showToast(message, null, toastType);
      }

   }

   public final AppUtils getAudioBookDetailsType() {
      // Returns the value set by bindBook; while it is still null, it throws an
      // uninitialized-property exception that names the field.
      AppUtils type = this.audioBookDetailsType;
      if (type != null) {
         return type;
      } else {
         // Reaching throw null raises NullPointerException if Intrinsics.throwUninitializedPropertyAccessException returns normally.
         Intrinsics.throwUninitializedPropertyAccessException("audioBookDetailsType");
         throw null;
      }
   }

   public final BookWrapper getBookWrapper() {
      // Same contract as getAudioBookDetailsType, so every caller needs bindBook to have run
      // first.
      BookWrapper book = this.bookWrapper;
      if (book != null) {
         return book;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("bookWrapper");
         throw null;
      }
   }

   /**
    * Shared play step of onPlayClicked: sets the playable-list flag from playbackSource and starts
    * the player with autoPlay true.
    */
   public static void onPlayClicked$playBook(AudioPlayerPresenterBase presenter, BookWrapper book) {
      book.setPlayableListPlayback(presenter.playbackSource == 10);
      presenter.audioControllerCallback.startAudioPlayer(book, true);
   }

   public final void openPaymentWebView(BookDto response, OrderRequest request, boolean autoPlay) {
      // Each parameter is appended as key=value&, which leaves a trailing '&'; for example, a=1
      // and b=2 give "a=1&b=2&". A null parameter list gives an empty query, and values are
      // appended without URL encoding.
      StringBuilder query = new StringBuilder();
      ArrayList<OrderParameter> parameters = response.parameters;
      if (parameters != null) {
         for (OrderParameter parameter : parameters) {
            query.append(parameter.key);
            query.append("=");
            query.append(parameter.value);
            query.append("&");
         }
      }

      String paymentUrl = response.paymentUrl;
      // A null paymentUrl throws here, before any web view opens.
      Intrinsics.checkNotNullExpressionValue(paymentUrl, "paymentUrl");
      String queryText = query.toString();
      Intrinsics.checkNotNullExpressionValue(queryText, "toString(...)");
      // The handler receives this presenter and autoPlay for use when the web view reports back.
      NavigationItemHandler handler = new NavigationItemHandler(this, autoPlay);
      this.audioControllerCallback.startWebViewFragment(paymentUrl, queryText, request, handler);
   }

   public final void startPurchaseFlow(boolean autoPlay, boolean startPlayer, boolean refreshView) {
      // retryAction holds the same three arguments so that the flow can be repeated after
      // registration.
      PurchaseRetryAction retryAction = new PurchaseRetryAction(this, autoPlay, startPlayer, refreshView);
      boolean freeSample = this.getAudioBookDetailsType() instanceof FreeSampleBookType;
      AudioControllerCallback callback = this.audioControllerCallback;
      // Free samples skip the login check. Any other type without a logged-in user opens the
      // register sheet and returns before the lock is taken.
      if (!freeSample && !FeatureFlags.isLoggedIn()) {
         callback.startRegisterBottomSheetActivityFromAudio(retryAction);
         return;
      }

      // only one purchase request may run at a time
      if (!ActionLock.active.compareAndSet(false, true)) {
         // A call made while the flag is already set returns here with no request sent and no view
         // change.
         return;
      }

      // A subscription counts only for a logged-in user with remaining time above zero, and it is
      // usable only if the book also allows subscription.
      boolean hasSubscription = FeatureFlags.isLoggedIn() && this.commonServiceProxy.getAccountInfo().subscriptionRemainingTime > 0L;
      boolean subscriptionAvailable = this.getBookWrapper().isSubscriptionAvailable();
      boolean canUseSubscription = hasSubscription && subscriptionAvailable;
      boolean hasAudioFileOnLocal = this.getBookWrapper().hasAudioFileOnLocal();
      // With refreshView true, the play button is reset before the request is sent; its flags mark
      // a local copy of a DefaultPlaceholder book or of a LoanedBookType book.
      if (refreshView) {
         boolean placeholderLocal = this.getAudioBookDetailsType() instanceof DefaultPlaceholder && hasAudioFileOnLocal;
         boolean loanedLocal = this.getAudioBookDetailsType() instanceof LoanedBookType && hasAudioFileOnLocal;
         this.audioViewInterface.resetPlayButton(placeholderLocal, loanedLocal);
      }

      // Order type is 0 for a free sample. It is 2 for a usable subscription on a
      // DefaultPlaceholder book, or for a subscription-enabled PurchasedBookType book. Otherwise
      // it is 1; for example, a DefaultPlaceholder book with subscription available but no active
      // subscription gets 1.
      int orderType;
      if (this.getAudioBookDetailsType() instanceof FreeSampleBookType) {
         orderType = 0;
      } else if (canUseSubscription && this.getAudioBookDetailsType() instanceof DefaultPlaceholder || subscriptionAvailable && this.getAudioBookDetailsType() instanceof PurchasedBookType) {
         orderType = 2;
      } else {
         orderType = 1;
      }

      // The fifth argument is the negation of isIabProviderInstalled; the restriction flag, the
      // current theme id and pendingPayment are also sent.
      OrderRequest request = new OrderRequest("", orderType, this.getBookWrapper().getId(), this.getBookWrapper().getRefId(), !callback.isIabProviderInstalled(), this.restrictedUtils.isRestricted(), ThemeManager.getCurrentTheme().id(), this.pendingPayment);
      // Nothing here waits for the reply; PurchaseCallback is built with autoPlay, this request
      // and startPlayer.
      this.repository.remoteRepository.getAudioBookLink(request, true, new PurchaseCallback(this, autoPlay, request, startPlayer));
   }

   /**
    * The bind* methods are empty hooks that updatePriceView calls, and at most one of them is
    * called per update. This one is chosen for an unowned, priced book that allows subscription,
    * while an active subscription exists and there is no local copy.
    */
   public void bindActiveSubscriptionPrice(SpannableStringBuilder price) {
   }

   /**
    * Called for an owned or zero-priced book that has local audio files.
    */
   public void bindLocalPlayButton() {
   }

   /**
    * Called for an unowned, priced book with local files, subscription available and an active
    * subscription.
    */
   public void bindLocalSubscribedPrice(SpannableStringBuilder price) {
   }

   /**
    * Called for an owned or zero-priced book without local audio files.
    */
   public void bindPlayButton() {
   }

   /**
    * Called for an unowned, priced book that does not allow subscription.
    */
   public void bindPurchasePrice(SpannableStringBuilder price) {
   }

   /**
    * Called for an unowned, priced book that allows subscription when the user has no active
    * subscription.
    */
   public void bindSubscribedPrice(SpannableStringBuilder price) {
   }

   public void onPlayClicked() {
      // Taps are ignored while a purchase request holds ActionLock.active.
      if (ActionLock.active.get()) {
         return;
      }

      boolean online = FeatureFlags.isNetworkAvailable();
      AudioControllerCallback callback = this.audioControllerCallback;
      // Offline, only sample books may continue; every other book gets a warning toast.
      if (!online && !this.getBookWrapper().isSample()) {
         String message = this.context.getResources().getString(2131952725);
         Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
         callback.showWarningToast(message);
         return;
      }

      // For a free sample, a sample that is already playing or paused under this id is handed back
      // to the player. Otherwise a new request starts with autoPlay and startPlayer forced to
      // true.
      if (this.getAudioBookDetailsType() instanceof FreeSampleBookType) {
         if (callback.isPlaying(this.getBookWrapper().getId()) && this.getBookWrapper().isSample()) {
            onPlayClicked$playBook(this, this.getBookWrapper());
         } else if (callback.isPaused(this.getBookWrapper().getId()) && this.getBookWrapper().isSample()) {
            onPlayClicked$playBook(this, this.getBookWrapper());
         } else {
            startWithDefaults$default(this, false, false, 7);
         }
         return;
      }

      // A book counts as owned only for a logged-in user.
      boolean owned = FeatureFlags.isLoggedIn() && this.getBookWrapper().isMine();
      boolean lastPlayed = this.prefs.getLastPlayedAudioBookId() == this.getBookWrapper().getId();
      boolean hasSubscription = FeatureFlags.isLoggedIn() && this.commonServiceProxy.getAccountInfo().subscriptionRemainingTime > 0L;
      boolean subscriptionAvailable = this.getBookWrapper().isSubscriptionAvailable();
      boolean canUseSubscription = hasSubscription && subscriptionAvailable;
      boolean hasAudioFileOnLocal = this.getBookWrapper().hasAudioFileOnLocal();
      // An unowned book with a non-zero price first tries the subscription shortcuts and otherwise
      // falls through to the purchase flow. Owned or zero-priced books replay their local copy, or
      // request the link when no copy exists.
      if (!owned && this.getBookWrapper().getCurrentPrice(this.restrictedUtils.isRestricted()) != 0.0F) {
         if (canUseSubscription && this.getAudioBookDetailsType() instanceof DefaultPlaceholder) {
            // The first use of a subscription moves the stored usage state from 0 to 1; any other
            // value is left as it is.
            if (this.prefs.getSubscriptionUsageState() == 0) {
               this.prefs.setSubscriptionUsageState(1);
            }

            if (callback.isPlaying(this.getBookWrapper().getId()) && !this.getBookWrapper().isSample()) {
               onPlayClicked$playBook(this, this.getBookWrapper());
               return;
            }

            if (callback.isPaused(this.getBookWrapper().getId()) && !this.getBookWrapper().isSample()) {
               onPlayClicked$playBook(this, this.getBookWrapper());
               return;
            }

            // The last-played book with local files plays at once, after the button is reset with
            // the local-placeholder flag set.
            if (lastPlayed && hasAudioFileOnLocal) {
               this.audioViewInterface.resetPlayButton(true, false);
               onPlayClicked$playBook(this, this.getBookWrapper());
               return;
            }
         }

         // Reached when the subscription is not usable, the type is not DefaultPlaceholder, or
         // none of the playing, paused or last-played shortcuts applied.
         startWithDefaults$default(this, false, false, 7);
      } else if (hasAudioFileOnLocal) {
         PrivazoAppRepository repository = this.repository;
         RepositoryHolder dbRepository = repository.dbRepository;
         int bookId = this.getBookWrapper().getId();
         AudioBookLinkValidation validation = ((DbRepository)dbRepository).getAudioBookLinkValidation(bookId);
         boolean bookChanged = callback.isBookChanged(this.getBookWrapper());
         RepositoryHolder localRepository = repository.dbRepository;
         // When the stored link rules disallow saving the link and the player reports a changed
         // book, the link is requested again. In every other case the stored copy from the
         // database is played.
         if (validation != null && validation.isDisallowSaveLink()) {
            if (bookChanged) {
               startWithDefaults$default(this, false, false, 7);
            } else if (localRepository != null) {
               int storedId = this.getBookWrapper().getId();
               BookWrapper storedBook = ((DbRepository)localRepository).getBook(storedId);
               if (storedBook != null) {
                  storedBook.setPlayableListPlayback(this.playbackSource == 10);
                  // A book missing from the database leaves the tap with no effect.
                  callback.startAudioPlayer(storedBook);
               }
            }
         } else if (localRepository != null) {
            int storedId = this.getBookWrapper().getId();
            BookWrapper storedBook = ((DbRepository)localRepository).getBook(storedId);
            if (storedBook != null) {
               storedBook.setPlayableListPlayback(this.playbackSource == 10);
               callback.startAudioPlayer(storedBook);
            }
         }
      } else {
         startWithDefaults$default(this, false, false, 7);
      }
   }

   public void registerListener() {
      // Subscribes this presenter to player-state changes; unregisterListener undoes it.
      this.audioControllerCallback.registerPlayerState(this);
   }

   public final void bindBook(BookWrapper bookWrapper, AppUtils audioBookDetailsType, Runnable runnable) {
      Intrinsics.checkNotNullParameter(bookWrapper, "bookWrapper");
      boolean sameBook;
      // sameBook is true only when a book was already bound and its id matches the new one. A
      // different id drops both pending runnables, so actions meant for the old book cannot fire
      // for the new one.
      if (this.bookWrapper != null && this.getBookWrapper().getId() == bookWrapper.getId()) {
         sameBook = true;
      } else {
         sameBook = false;
      }

      this.bookWrapper = bookWrapper;
      this.audioBookDetailsType = audioBookDetailsType;
      if (!sameBook) {
         this.pendingRunnable = null;
         this.pendingPlayRunnable = null;
      }

      // The price area is redrawn on every bind, including a rebind of the same book.
      this.updatePriceView();
   }

   @Override
   public final void onStateChange(BookWrapper wrapper, BookFile bookFile, PlayerState state) {
      Intrinsics.checkNotNullParameter(bookFile, "bookFile");
      Intrinsics.checkNotNullParameter(state, "state");
      // Events are ignored before bindBook, and for books without local audio unless the type is
      // FreeSampleBookType.
      if (this.bookWrapper == null) {
         return;
      }
      if (!this.getBookWrapper().hasAudioFileOnLocal() && !(this.getAudioBookDetailsType() instanceof FreeSampleBookType)) {
         return;
      }
      // Loaned books, and borrowed-type books whose event wrapper is borrowed, leave the button
      // unchanged.
      if (!(this.getAudioBookDetailsType() instanceof LoanedBookType) && (!(this.getAudioBookDetailsType() instanceof BorrowedBookType) || !wrapper.isBorrowed())) {
         AudioViewInterface view = this.audioViewInterface;
         // An event for another book only matters when that player stops, in which case the play
         // button is shown here.
         if (wrapper.getId() != this.getBookWrapper().getId()) {
            if (state instanceof PlayerStateStopped) {
               view.showPlayButton();
            }
            return;
         }

         // Playing shows pause. Paused, command-handler and preparing states show play. Stopped,
         // loading and speaking reset the button, with the local-placeholder flag set for a
         // DefaultPlaceholder book that has local files.
         boolean hasAudioFileOnLocal = this.getBookWrapper().hasAudioFileOnLocal();
         if (state instanceof PlayerStatePlaying) {
            view.showPauseButton();
         } else if (state instanceof PlayerStatePaused) {
            view.showPlayButton();
         } else if (state instanceof AudioPlayerCommandHandler) {
            view.showPlayButton();
         } else if (state instanceof PlayerStatePreparing) {
            view.showPlayButton();
         } else if (state instanceof PlayerStateStopped) {
            view.resetPlayButton(this.getAudioBookDetailsType() instanceof DefaultPlaceholder && hasAudioFileOnLocal, false);
         } else if (state instanceof PlayerStateLoading) {
            view.resetPlayButton(this.getAudioBookDetailsType() instanceof DefaultPlaceholder && hasAudioFileOnLocal, false);
         } else if (state instanceof PlayerStateSpeaking) {
            view.resetPlayButton(this.getAudioBookDetailsType() instanceof DefaultPlaceholder && hasAudioFileOnLocal, false);
         }
      }
   }

   public void unregisterListener() {
      this.audioControllerCallback.unregisterPlayerState(this);
   }

   public final void updatePriceView() {
      // Before bindBook there is nothing to show.
      if (this.bookWrapper == null) {
         return;
      }
      BookWrapper book = this.getBookWrapper();
      boolean loggedIn = FeatureFlags.isLoggedIn();
      boolean owned = loggedIn && book.isMine();
      boolean subscriptionAvailable = book.isSubscriptionAvailable();
      boolean hasSubscription = FeatureFlags.isLoggedIn() && this.repository.commonServiceProxy.getAccountInfo().subscriptionRemainingTime > 0L;
      boolean hasAudioFileOnLocal = book.hasAudioFileOnLocal();
      BookWrapper current = this.getBookWrapper();
      RestrictedUtiles restrictedUtils = this.restrictedUtils;
      float currentPrice = current.getCurrentPrice(restrictedUtils.isRestricted());
      boolean restricted = restrictedUtils.isRestricted();
      String currency = restrictedUtils.getCurrencyTitle();
      Context context = this.context;
      // The current price is formatted with the restriction flag, the currency title and a pixel
      // size read from a dimension resource.
      SpannableStringBuilder priceText = PersianDigits.getPersianPriceString(currentPrice, restricted, currency, context, context.getResources().getDimensionPixelSize(2131166823));
      Intrinsics.checkNotNullExpressionValue(priceText, "getPersianPriceString(...)");
      if (book.getCurrentBeforeOffPrice(restrictedUtils.isRestricted()) != 0.0F) {
         Intrinsics.checkNotNullExpressionValue(PersianDigits.getPersianPriceString(this.getBookWrapper().getCurrentBeforeOffPrice(restrictedUtils.isRestricted()), restrictedUtils.isRestricted(), restrictedUtils.getCurrencyTitle(), context, context.getResources().getDimensionPixelSize(2131166833)), "getPersianPriceString(...)");
      }

      // For example, an unowned, priced book that allows subscription, with an active subscription
      // and no local copy, calls bindActiveSubscriptionPrice.
      if (!owned && book.getCurrentPrice(restrictedUtils.isRestricted()) != 0.0F) {
         // An unowned, priced free sample calls no hook at all.
         if (!(this.getAudioBookDetailsType() instanceof FreeSampleBookType)) {
            if (hasAudioFileOnLocal && subscriptionAvailable && hasSubscription) {
               this.bindLocalSubscribedPrice(priceText);
            } else if (subscriptionAvailable && hasSubscription) {
               this.bindActiveSubscriptionPrice(priceText);
            } else if (subscriptionAvailable) {
               this.bindSubscribedPrice(priceText);
            } else {
               this.bindPurchasePrice(priceText);
            }
         }

      } else if (hasAudioFileOnLocal) {
         this.bindLocalPlayButton();
      } else {
         this.bindPlayButton();
      }
   }
}
